// Stands in for the live-push SDK's RtcEnumConverter (the SDK is not served by any registry): turns the pusher's values into the engine's.
package com.alivc.live.pusher.rtc;

import android.widget.FrameLayout;

import com.alivc.live.annotations.*;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.*;
import com.alivc.rtc.AliRtcEngine;

// Values of the pusher's types turned into the engine's and back. An enum goes to the constant of the
// same name on the other side, or null where that side has none; nulls stay null.
final class RtcEnumConverter {
    private static <T extends Enum<T>> T sameName(Class<T> to, Enum<?> from) {
        if (from != null) {
            for (T value : to.getEnumConstants()) {
                if (value.name().equals(from.name())) {
                    return value;
                }
            }
        }
        return null;
    }

    static AliRtcEngine.AliRtcLogLevel toRtcLogLevel(AlivcLivePushLogLevel level) {
        return sameName(AliRtcEngine.AliRtcLogLevel.class, level);
    }

    static AliRtcEngine.AliRtcMuteLocalAudioMode toRtcMuteLocalAudioMode(AlivcLiveMuteLocalAudioMode mode) {
        return AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault;
    }

    static AliRtcEngine.AliRtcVideoPipelineMirrorMode toRtcPipelineMirrorMode(AlivcLiveVideoMirrorMode mode) {
        return sameName(AliRtcEngine.AliRtcVideoPipelineMirrorMode.class, mode);
    }

    /** The display mode as a render mode; none means the engine picks (Auto). */
    static AliRtcEngine.AliRtcRenderMode toRenderMode(AlivcPreviewDisplayMode mode) {
        AliRtcEngine.AliRtcRenderMode renderMode = sameName(AliRtcEngine.AliRtcRenderMode.class, mode);
        return renderMode != null ? renderMode : AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
    }

    static AliRtcEngine.AliRtcRenderMode convertRenderMode(AlivcPreviewDisplayMode mode) {
        return toRenderMode(mode);
    }

    /** The engine has no named mirror modes here, so there is none to give. */
    static AliRtcEngine.AliRtcRenderMirrorMode toRenderMirrorMode(boolean frontCamera, boolean mirror) {
        return null;
    }

    static AliRtcEngine.AliRtcRenderMirrorMode convertMirrorMode(boolean frontCamera, boolean mirror) {
        return toRenderMirrorMode(frontCamera, mirror);
    }

    static AliRtcEngine.AliRtcRotationMode toRotationMode(AlivcPreviewRotationEnum rotation) {
        return sameName(AliRtcEngine.AliRtcRotationMode.class, rotation);
    }

    static AliRtcEngine.AliRtcVideoFormat toVideoFormat(AlivcImageFormat format) {
        return sameName(AliRtcEngine.AliRtcVideoFormat.class, format);
    }

    static AliRtcEngine.AliRtcVideoTrack convert(AlivcLivePlayVideoStreamType type) {
        if (type == null) {
            return AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
        }
        return type == AlivcLivePlayVideoStreamType.STREAM_SCREEN
                ? AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen
                : AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
    }

    static AliRtcEngine.AliRtcVideoTrack convertVideoTrack(AlivcLivePlayVideoStreamType type) {
        return convert(type);
    }

    static AliRtcEngine.AliRtcVideoTrack toRtcStreamType(AlivcLivePlayVideoStreamType type) {
        return convert(type);
    }

    static AlivcLiveVideoCodecManufacturer toLiveManufacturer(AliRtcEngine.AliRtcVideoCodecManufacturer maker) {
        AlivcLiveVideoCodecManufacturer manufacturer = sameName(AlivcLiveVideoCodecManufacturer.class, maker);
        return manufacturer != null ? manufacturer : AlivcLiveVideoCodecManufacturer.UNKNOWN;
    }

    /** Both sides list the same grades in the same order. */
    static AlivcLiveNetworkQuality convertNetworkQuality(AliRtcEngine.AliRtcNetworkQuality quality) {
        return quality == null ? null : AlivcLiveNetworkQuality.values()[quality.ordinal()];
    }

    static AliRtcEngine.AliRtcAudioSource toAudioSource(AlivcLiveAudioSource source) {
        return sameName(AliRtcEngine.AliRtcAudioSource.class, source);
    }

    static AliRtcEngine.AliRtcAudioFrameObserverConfig toAudioFrameObserverConfig(AlivcLiveAudioFrameObserverConfig config) {
        return config == null ? null : new AliRtcEngine.AliRtcAudioFrameObserverConfig();
    }

    static AliRtcEngine.AliRtcChannelProfile convertChannelProfile(AlivcLiveChannelProfile profile) {
        return sameName(AliRtcEngine.AliRtcChannelProfile.class, profile);
    }

    static AliRtcEngine.AliRtcAudioEffectBeautifyMode convert(AlivcLiveAudioEffectBeautifyMode mode) {
        return sameName(AliRtcEngine.AliRtcAudioEffectBeautifyMode.class, mode);
    }

    static AliRtcEngine.AliRtcAudioEffectEqualizationBandFrequency convert(AlivcLiveAudioEffectEqualizationBandFrequency band) {
        return sameName(AliRtcEngine.AliRtcAudioEffectEqualizationBandFrequency.class, band);
    }

    static AliRtcEngine.AliRtcAudioEffectReverbParamType convert(AlivcLiveAudioEffectReverbParamType type) {
        return sameName(AliRtcEngine.AliRtcAudioEffectReverbParamType.class, type);
    }

    static AliRtcEngine.AliRtcAudioEffectReverbMode convert(AlivcLivePushAudioEffectReverbMode mode) {
        return sameName(AliRtcEngine.AliRtcAudioEffectReverbMode.class, mode);
    }

    static AliRtcEngine.AliRtcAudioEffectVoiceChangerMode convert(AlivcLivePushAudioEffectVoiceChangeMode mode) {
        return sameName(AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.class, mode);
    }

    static AliRtcEngine.AliRtcAudioEffectConfig convert(AlivcLiveAudioEffectConfig config) {
        return config == null ? null : new AliRtcEngine.AliRtcAudioEffectConfig();
    }

    static AliRtcEngine.AliRtcExternalAudioStreamConfig toExternalAudioStreamConfig(AlivcLivePushExternalAudioStreamConfig config) {
        AliRtcEngine.AliRtcExternalAudioStreamConfig rtc = new AliRtcEngine.AliRtcExternalAudioStreamConfig();
        rtc.sampleRate = config.sampleRate;
        rtc.channels = config.channels;
        return rtc;
    }

    static AliRtcEngine.AliRtcAudioFrame convert(AlivcLivePushAudioFrame frame) {
        AliRtcEngine.AliRtcAudioFrame rtc = new AliRtcEngine.AliRtcAudioFrame();
        rtc.data = frame.data;
        rtc.numSamples = frame.numSamples;
        rtc.numChannels = frame.numChannels;
        rtc.sampleRate = frame.sampleRate;
        rtc.bytesPerSample = frame.bytesPerSample;
        return rtc;
    }

    static AliRtcEngine.AliRtcRawDataFrame convert(AlivcLivePusherRawDataSample sample) {
        AliRtcEngine.AliRtcRawDataFrame rtc = new AliRtcEngine.AliRtcRawDataFrame();
        rtc.format = toVideoFormat(sample.format);
        rtc.frame = sample.data;
        rtc.width = sample.width;
        rtc.height = sample.height;
        rtc.rotation = sample.rotation;
        rtc.videoFrameLength = sample.dataLength;
        rtc.timestamp = sample.timeStamp;
        return rtc;
    }

    /** Takes the canvas's view out of the preview container. */
    static void clearPreview(FrameLayout container, AliRtcEngine.AliRtcVideoCanvas canvas) {
        if (container != null && canvas != null && canvas.view != null) {
            container.removeView(canvas.view);
        }
    }
}
