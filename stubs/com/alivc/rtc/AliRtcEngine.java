// Stand-in for the AliRTC SDK's engine class: the engine's entry point and the nested types the app uses.
package com.alivc.rtc;

import android.content.Context;
import android.view.View;

/** The engine itself is {@link AliRtcEngineImpl}. */
public abstract class AliRtcEngine {
    private static AliRtcEngineImpl instance;

    /** One engine per process. */
    public static synchronized AliRtcEngineImpl getInstance(Context context) {
        if (instance == null) instance = new AliRtcEngineImpl();
        return instance;
    }

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcRenderMode { AliRtcRenderModeFill }

    public enum AliRtcDataMsgType { AliEngineDataMsgCustom }

    public enum AliRtcMuteLocalAudioMode { AliRtcMuteAudioModeDefault }

    public enum AliRtcPublishState { }

    public enum AliRtcConnectionStatus { AliRtcConnectionStatusDisconnected, AliRtcConnectionStatusFailed }

    public enum AliRtcConnectionStatusChangeReason { }

    public enum AliRtcUserOfflineReason { }

    /** Where a user's video is drawn. */
    public static class AliRtcVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode;
    }

    /** One data-channel message. */
    public static class AliRtcDataChannelMsg {
        public AliRtcDataMsgType type;
        public byte[] data;
    }
}
