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

    /**
     * The SDK's enum also has AliRtcVideoTrackBoth, for camera and screen together.
     */
    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    /**
     * The SDK's enum has more render modes than these two.
     */
    public enum AliRtcRenderMode { AliRtcRenderModeAuto, AliRtcRenderModeFill }

    public enum AliRtcDataMsgType { AliEngineDataMsgCustom }

    public enum AliRtcMuteLocalAudioMode {
        AliRtcMuteAudioModeDefault;

        public int getValue() { return ordinal(); }
    }

    public enum AliRtcPublishState { }

    public enum AliRtcConnectionStatus { AliRtcConnectionStatusDisconnected, AliRtcConnectionStatusFailed }

    public enum AliRtcConnectionStatusChangeReason {
        ;

        public int getValue() { return ordinal(); }
    }

    public enum AliRtcUserOfflineReason { }

    /** Where a user's video is drawn. */
    public static class AliRtcVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode;
        public AliRtcRenderMirrorMode mirrorMode;
    }

    /** One data-channel message. */
    public static class AliRtcDataChannelMsg {
        public AliRtcDataMsgType type;
        public byte[] data;
    }

    // What only the live pusher calls. The stand-in has no camera, microphone, speaker, encoder, media
    // player or network: a call that needs one does nothing and reports failure (-1, false, no value).

    private static AliRtcLogLevel logLevel;
    private static String logDirPath;

    public static void setLogLevel(AliRtcLogLevel level) { logLevel = level; }

    public static void setLogDirPath(String path) { logDirPath = path; }

    public abstract int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode);

    public abstract int setParameter(String parameter);

    public abstract int sendDataChannelMsg(AliRtcDataChannelMsg msg);

    public String getParameter(String name) { return null; }

    public int startPreview() { return -1; }

    public int stopPreview() { return -1; }

    public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) { return -1; }

    public int switchCamera() { return -1; }

    public int muteLocalCamera(boolean mute, AliRtcVideoTrack track) { return -1; }

    /**
     * A fixed 1 here, whatever the device, where the SDK reads the camera's own maximum zoom.
     */
    public float GetCameraMaxZoomFactor() { return 1; }

    public float GetCurrentZoom() { return 1; }

    public int setCameraZoom(float zoom) { return -1; }

    /**
     * Exposure is a fixed 0 here and below, where the SDK reads the camera's current value and
     * range.
     */
    public float GetCurrentExposure() { return 0; }

    public float GetMaxExposure() { return 0; }

    public float GetMinExposure() { return 0; }

    public int SetExposure(float exposure) { return -1; }

    public int setCameraFlash(boolean on) { return -1; }

    public int setCameraFocusPoint(float x, float y) { return -1; }

    public boolean isCameraAutoFocusFaceModeSupported() { return false; }

    public boolean setCameraAutoFocusFaceModeEnabled(boolean enable) { return false; }

    public int setVideoMirrorMode(AliRtcVideoPipelineMirrorMode mode) { return -1; }

    public int enableSEIVideoStream(boolean enable) { return -1; }

    public int sendMediaExtensionMsg(byte[] message, int repeatCount, int delay, boolean keyFrameOnly) { return -1; }

    public int sendMediaExtensionMsgEx(byte[] message, int repeatCount, int delay, boolean keyFrameOnly, int syncGroupId) { return -1; }

    public AliRtcVideoFormat getVideoCodecType(AliRtcVideoCodecKindType kind) { return null; }

    public AliRtcVideoCodecManufacturer getCurrentEncoderManufacturer(AliRtcVideoTrack track) { return null; }

    public int startScreenShare() { return -1; }

    public int stopScreenShare() { return -1; }

    public int setExternalVideoSource(boolean enable, boolean alpha, AliRtcVideoTrack track, AliRtcRenderMode mode) { return -1; }

    public int pushExternalVideoFrame(AliRtcRawDataFrame frame, AliRtcVideoTrack track) { return -1; }

    public int registerLocalVideoTextureObserver(AliRtcTextureObserver observer) { return -1; }

    public int unRegisterLocalVideoTextureObserver() { return -1; }

    public int startAudioCapture(boolean keepAlive) { return -1; }

    public int stopAudioCapture() { return -1; }

    public int enableSpeakerphone(boolean enable) { return -1; }

    public boolean isSpeakerOn() { return false; }

    public int enableEarBack(boolean enable) { return -1; }

    public int setRecordingVolume(int volume) { return -1; }

    public int setChannelProfile(AliRtcChannelProfile profile) { return -1; }

    public int publishLocalDualAudioStream(boolean enable) { return -1; }

    public int startIntelligentDenoise() { return -1; }

    public int stopIntelligentDenoise() { return -1; }

    public int enableAudioVolumeIndication(int interval, int smooth, int reportVad) { return -1; }

    public int enableAudioFrameObserver(boolean enable, AliRtcAudioSource source, AliRtcAudioFrameObserverConfig config) { return -1; }

    public int addExternalAudioStream(AliRtcExternalAudioStreamConfig config) { return -1; }

    public int removeExternalAudioStream(int streamId) { return -1; }

    public int pushExternalAudioStreamRawData(int streamId, AliRtcAudioFrame frame) { return -1; }

    public int setExternalAudioStreamPlayoutVolume(int streamId, int volume) { return -1; }

    public int setExternalAudioStreamPublishVolume(int streamId, int volume) { return -1; }

    public int startAudioAccompany(String path, AliRtcAudioAccompanyConfig config) { return -1; }

    public int stopAudioAccompany() { return -1; }

    public int pauseAudioAccompany() { return -1; }

    public int resumeAudioAccompany() { return -1; }

    public int getAudioAccompanyCurrentPosition() { return -1; }

    public int getAudioAccompanyDuration() { return -1; }

    public int getAudioAccompanyPlayoutVolume() { return -1; }

    public int getAudioAccompanyPublishVolume() { return -1; }

    public int setAudioAccompanyVolume(int volume) { return -1; }

    public int setAudioAccompanyPublishVolume(int volume) { return -1; }

    public int preloadAudioEffect(int soundId, String path) { return -1; }

    public int unloadAudioEffect(int soundId) { return -1; }

    public int playAudioEffect(int soundId, String path, AliRtcAudioEffectConfig config) { return -1; }

    public int stopAudioEffect(int soundId) { return -1; }

    public int pauseAudioEffect(int soundId) { return -1; }

    public int resumeAudioEffect(int soundId) { return -1; }

    public int stopAllAudioEffects() { return -1; }

    public int pauseAllAudioEffects() { return -1; }

    public int resumeAllAudioEffects() { return -1; }

    public int getAudioEffectPlayoutVolume(int soundId) { return -1; }

    public int getAudioEffectPublishVolume(int soundId) { return -1; }

    public int setAudioEffectPlayoutVolume(int soundId, int volume) { return -1; }

    public int setAudioEffectPublishVolume(int soundId, int volume) { return -1; }

    public int setAllAudioEffectsPlayoutVolume(int volume) { return -1; }

    public int setAllAudioEffectsPublishVolume(int volume) { return -1; }

    public int setAudioEffectBeautifyMode(AliRtcAudioEffectBeautifyMode mode) { return -1; }

    public int setAudioEffectEqualizationParam(AliRtcAudioEffectEqualizationBandFrequency band, float gain) { return -1; }

    public int setAudioEffectPitchValue(double pitch) { return -1; }

    public int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode) { return -1; }

    public int setAudioEffectReverbParamType(AliRtcAudioEffectReverbParamType type, float value) { return -1; }

    public int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode) { return -1; }

    public int startNetworkQualityProbeTest(AlirtcNetworkQualityProbeConfig config) { return -1; }

    public int stopNetworkQualityProbeTest() { return -1; }

    /**
     * No levels here, so setLogLevel can only take null, where the SDK's enum has levels from
     * debug to none.
     */
    public enum AliRtcLogLevel { }

    public enum AliRtcVideoFormat { AliRtcVideoFormatTexture2D, AliRtcVideoFormatH265 }

    public enum AliRtcVideoCodecKindType { AliRtcVideoCodecKind_Encoder }

    public enum AliRtcVideoCodecManufacturer { }

    public enum AliRtcRenderMirrorMode { }

    public enum AliRtcRotationMode { }

    public enum AliRtcVideoPipelineMirrorMode { }

    public enum AliRtcVideoSourceType { }

    /** The same grades, in the same order, as the pusher's AlivcLiveNetworkQuality. */
    public enum AliRtcNetworkQuality { }

    public enum AliRtcAudioSource { }

    public enum AliRtcChannelProfile { }

    public enum AliRtcAudioEffectBeautifyMode { }

    public enum AliRtcAudioEffectEqualizationBandFrequency { }

    public enum AliRtcAudioEffectReverbMode { }

    public enum AliRtcAudioEffectReverbParamType { }

    public enum AliRtcAudioEffectVoiceChangerMode { }

    public static class AliRtcAudioAccompanyConfig {
        public boolean onlyLocalPlay;
        public boolean replaceMic;
        public int loopCycles;
        public int startPosMs;
        public int publishVolume;
        public int playoutVolume;
    }

    public static class AliRtcAudioEffectConfig {
    }

    public static class AliRtcAudioFrameObserverConfig {
    }

    public static class AliRtcExternalAudioStreamConfig {
        public int sampleRate;
        public int channels;
    }

    public static class AliRtcAudioFrame {
        public byte[] data;
        public int numSamples;
        public int numChannels;
        public int sampleRate;
        public int bytesPerSample;
    }

    public static class AliRtcRawDataFrame {
        public AliRtcVideoFormat format;
        public byte[] frame;
        public int width;
        public int height;
        public int rotation;
        public int videoFrameLength;
        public long timestamp;
    }

    public static class AliRtcVideoSample {
        public AliRtcVideoFormat format;
    }

    public static class AlirtcNetworkQualityProbeConfig {
        public boolean probeUplink;
        public boolean probeDownlink;
        public int expectedUplinkBitrateKbps;
        public int expectedDownlinkBitrateKbps;
    }

    public static class AlirtcNetworkQualityProbeResult {
        public int rtt;
        public int uplinkPacketLossRate;
        public int upLinkJitter;
        public int upLinkAvailableBandwidth;
        public int downLinkPacketLossRate;
        public int downLinkJitter;
        public int downLinkAvailableBandwidth;
    }

    public static class AliRtcStats {
        public long sentBytes;
        public long rcvdBytes;
        public long sentKbitrate;
        public long rcvdKbitrate;
        public long availableSendKbitrate;
        public long videoSentKbitrate;
        public long videoRcvdKbitrate;
        public long callDuration;
        public long sentLossRate;
        public long sentLossPkts;
        public long sentExpectedPkts;
        public long rcvdLossRate;
        public long rcvdLossPkts;
        public long rcvdExpectedPkts;
        public long lastmileDelay;
        public float cpuUsage;
    }

    public static class AliRtcLocalAudioStats {
        public int sentBitrate;
        public int sentSamplerate;
    }

    public static class AliRtcLocalVideoStats {
        public int captureFps;
        public int encodeFps;
        public int actualEncodeBitrate;
        public int sentBitrate;
        public int sentFps;
    }

    /** Takes the local camera texture; what it returns goes on to the encoder. */
    public interface AliRtcTextureObserver {
        void onTextureCreate(long context);

        int onTextureUpdate(int textureId, int width, int height, AliRtcVideoSample sample);

        void onTextureDestroy();
    }

    /** Takes video frames; by default it asks for none and keeps none. */
    public abstract static class AliRtcVideoObserver {
        public boolean onGetIfUserFetchObserverData() { return false; }

        public int onGetObservedFramePosition() { return 0; }

        public boolean onGetObserverDataMirrorApplied() { return false; }

        public boolean onGetSmoothRenderingEnabled() { return false; }

        public int onGetVideoAlignment() { return 0; }

        public AliRtcVideoFormat onGetVideoFormatPreference() { return null; }

        public boolean onLocalVideoSample(AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) { return false; }

        public boolean onPreEncodeVideoSample(AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) { return false; }

        public boolean onRemoteVideoSample(String uid, AliRtcVideoSourceType sourceType, AliRtcVideoSample sample) { return false; }
    }
}
