package com.alivc.live.pusher.rtc;

import app.compose.focus.HashCombiner;
import android.text.TextUtils;

import helpers.ApiLogHelper;
import com.alivc.live.annotations.AlivcLiveAudioEffectBeautifyMode;
import com.alivc.live.annotations.AlivcLiveAudioEffectEqualizationBandFrequency;
import com.alivc.live.annotations.AlivcLiveAudioEffectReverbParamType;
import com.alivc.live.biz.api.LivePusherApi;
import com.alivc.live.biz.logreport.ReconnectEventHolder;
import com.alivc.live.biz.logreport.ResumeTimeHolder;
import com.alivc.live.biz.logreport.core.LiveEventReporter;
import com.alivc.live.biz.utils.CallbackHandler;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcLiveAudioEffectConfig;
import com.alivc.live.pusher.AlivcLivePublishState;
import com.alivc.live.pusher.AlivcLivePushAudioEffectReverbMode;
import com.alivc.live.pusher.AlivcLivePushAudioEffectVoiceChangeMode;
import com.alivc.live.pusher.AlivcLivePushAudioFrame;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePusherRawDataSample;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.rtc.AliRtcEngine;
import java.nio.charset.StandardCharsets;

import org.webrtc.utils.AlivcLog;

/**
 * Native code may call into this class. Renaming or removing its members can break those calls
 * without any Java compile error.
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements LivePusherApi, RtcLivePusher {

    /**
     * All engine-level calls go through one shared RtcEngineProxy instance rather than a
     * per-pusher object.
     */
    private final RtcEngineProxy rtcEngineProxy = RtcEngineProxy.getInstance();

    /**
     * The config stays null until it is assigned. pause checks for null before reading it.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig = null;

    private final CallbackHandler<AlivcLivePushInfoListener> pushInfoCallbackHandler = new CallbackHandler<>();

    /**
     * The reporter may be null. Every report call in this class is guarded by a null check, so
     * event reporting is optional.
     */
    private LiveEventReporter mLiveEventReporter = null;

    @Override
    public void onUpdateLiveMixTranscodingConfig(boolean success, String info) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onSetLiveMixTranscodingConfig: [" + success + "][" + info + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void call(AlivcLivePushInfoListener callback) {
                // Listeners receive the pusher reference from getLivePusherReference(), not this
                // implementation object.
                callback.onSetLiveMixTranscodingConfig(getLivePusherReference(), success, info);
            }
        });
    }

    @Override
    public void onVideoPublishStateChanged(AlivcLivePublishState oldState, AlivcLivePublishState newState) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[CBK-PushInfo] onVideoPublishStateChanged: [" + oldState + "->" + newState + "]");
        pushInfoCallbackHandler.dispatch(new CallbackHandler.Callback<AlivcLivePushInfoListener>() {
            @Override
            public void call(AlivcLivePushInfoListener callback) {
                // Unlike the transcoding callback, this forwards only the two states, with no
                // pusher reference.
                callback.onVideoPublishStateChanged(oldState, newState);
            }
        });
    }

    @Override
    public void pause() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pause");
        // The pause image is handed to the engine only when a config exists and its image path is
        // non-empty. With no config, or a null or "" path, this step is skipped.
        if (mAlivcLivePushConfig != null && !TextUtils.isEmpty(mAlivcLivePushConfig.getPausePushImage())){
            rtcEngineProxy.setPauseImage(mAlivcLivePushConfig.getPausePushImage());
        }

        if (mLiveEventReporter != null) {
            // ResumeTimeHolder.resumeTimeMillis is a static field, stamped here at pause time.
            // Every pusher in the process shares it, and it is only stamped when a reporter
            // exists.
            ResumeTimeHolder.resumeTimeMillis = System.currentTimeMillis();
            ResumeTimeHolder.Params params = new ResumeTimeHolder.Params();
            mLiveEventReporter.report(ResumeTimeHolder.eventType, ResumeTimeHolder.eventName, ResumeTimeHolder.buildParams(params));
        }
    }

    @Override
    public int pauseAllAudioEffects() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseAllAudioEffects");
        // Starting at -1 makes a missing engine look like an engine failure to the caller. The
        // same pattern is repeated in the other int-returning effect calls.
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.pauseAllAudioEffects();
        }
        ApiLogHelper.logValue(ret, "pauseAllAudioEffects: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int pauseAudioEffect(int soundId) {
        ApiLogHelper.logValue(soundId, "[API-Pusher] pauseAudioEffect: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.pauseAudioEffect(soundId);
        }
        ApiLogHelper.logValue(ret, "pauseAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void pauseBGM() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseBGM");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        // pauseBGM returns nothing, so the engine result is only logged. A missing engine is a
        // silent no-op.
        if (aliRtcEngine == null) {
            return;
        }
        int ret = aliRtcEngine.pauseAudioAccompany();
        ApiLogHelper.logValue(ret, "pauseBGM: [end][", "]", "AlivcRTCLivePusherImpl");
    }

    @Override
    public void pauseScreenCapture() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] pauseScreenCapture");
    }

    @Override
    public int playAudioEffect(int soundId, String musicPath, AlivcLiveAudioEffectConfig config) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] playAudioEffect: [" + soundId + "][" + musicPath + "][" + config + "]");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            // The config is converted to the engine's type. soundId and musicPath are passed as
            // given.
            ret = aliRtcEngine.playAudioEffect(soundId, musicPath, RtcEnumConverter.convert(config));
        }
        ApiLogHelper.logValue(ret, "playAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int preloadAudioEffect(int soundId, String srcPath) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] preloadAudioEffect: [" + soundId + "][" + srcPath + "]");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.preloadAudioEffect(soundId, srcPath);
        }
        ApiLogHelper.logValue(ret, "preloadAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int pushExternalAudioStream(int trackId, AlivcLivePushAudioFrame audioFrameInfo) {
        // The guards run in a fixed order: null frame, then an audio-less push, then a missing
        // engine. Each one returns -1, so the caller can't tell which guard failed. Nothing is
        // logged on this path, so per-frame calls add no log output.
        if (audioFrameInfo == null) {
            return -1;
        }

        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.pushExternalAudioStreamRawData(trackId, RtcEnumConverter.convert(audioFrameInfo));
    }

    @Override
    public int pushExternalVideoFrame(AlivcLivePusherRawDataSample sample,
                                      AlivcLivePlayVideoStreamType type) {
        // This has the same guard order as pushExternalAudioStream, with the video check in place
        // of the audio check. A null sample returns -1 before the engine is looked up.
        if (sample == null) {
            return -1;
        }

        if (!isPushHasVideo()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.pushExternalVideoFrame(RtcEnumConverter.convert(sample), RtcEnumConverter.convert(type));
    }

    @Override
    public void reconnectPushAsync(String s) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] reconnectPushAsync");
        // The restart runs first, and the reconnect event is reported after it. Both happen
        // whatever value is passed in.
        restartPushInternal();

        // The reconnect event is reported only when a reporter has been set. Otherwise the restart
        // still happens, but nothing is recorded.
        if (mLiveEventReporter != null) {
            ReconnectEventHolder.Params params = new ReconnectEventHolder.Params();
            mLiveEventReporter.report(ReconnectEventHolder.eventType, ReconnectEventHolder.eventName, ReconnectEventHolder.buildParams(params));
        }
    }

    @Override
    public void refreshPushURLToken(String s) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] refreshPushURLToken");
        // The token string is forwarded to the proxy unchecked. A null or empty value is not
        // filtered here.
        rtcEngineProxy.refreshPushToken(s);
    }

    @Override
    public void removeDynamicsAddons(int variant) {

    }

    @Override
    public int removeExternalAudioStream(int trackId) {
        ApiLogHelper.logValue(trackId, "[API-Pusher] removeExternalAudioStream: [", "]", "AlivcRTCLivePusherImpl");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // The result is logged only after the engine call. The early -1 returns above leave no end
        // log.
        int ret = aliRtcEngine.removeExternalAudioStream(trackId);

        ApiLogHelper.logValue(ret, "removeExternalAudioStream: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void restartPush() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] restartPush");
        restartPushInternal();
        // restartPush and restartPushAsync both run restartPushInternal and then report the start
        // event. The only difference here is the second flag: true for the blocking form, false
        // for the async one.
        reportStartPushEvent(true, true);
    }

    @Override
    public void restartPushAsync() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] restartPushAsync");
        restartPushInternal();
        reportStartPushEvent(true, false);
    }

    @Override
    public void resume() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resume");
        // resume and resumeAsync take the same engine step. They differ only in the flag passed to
        // reportResumeEvent.
        rtcEngineProxy.resumeEngine();

        reportResumeEvent(true);
    }

    @Override
    public int resumeAllAudioEffects() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeAllAudioEffects");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.resumeAllAudioEffects();
        }
        ApiLogHelper.logValue(ret, "resumeAllAudioEffects: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void resumeAsync() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeAsync");
        rtcEngineProxy.resumeEngine();

        reportResumeEvent(false);
    }

    @Override
    public int resumeAudioEffect(int soundId) {
        ApiLogHelper.logValue(soundId, "[API-Pusher] resumeAudioEffect: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.resumeAudioEffect(soundId);
        }
        ApiLogHelper.logValue(ret, "resumeAudioEffect: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void resumeBGM() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeBGM");
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        // resumeBGM mirrors pauseBGM: a silent return without an engine, and a result that is
        // logged but not returned.
        if (aliRtcEngine == null) {
            return;
        }
        int ret = aliRtcEngine.resumeAudioAccompany();
        ApiLogHelper.logValue(ret, "resumeBGM: [end][", "]", "AlivcRTCLivePusherImpl");
    }

    @Override
    public void resumeScreenCapture() {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] resumeScreenCapture");
    }

    @Override
    public int sendDataChannelMessage(String message) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] sendDataChannelMessage: [" + message + "]");

        // TextUtils.isEmpty rejects both null and "", so message is never null past this point. An
        // empty message returns -1 without looking up the engine.
        if (TextUtils.isEmpty(message)) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "invalid info, message is empty");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        AliRtcEngine.AliRtcDataChannelMsg msg = new AliRtcEngine.AliRtcDataChannelMsg();
        // Messages always go out with the custom data type, whatever their content.
        msg.type = AliRtcEngine.AliRtcDataMsgType.AliEngineDataMsgCustom;
        // The text is encoded explicitly as UTF-8 so the payload doesn't depend on the platform
        // charset. Non-ASCII characters take several bytes, so "é" sends 2 bytes and a 3-character
        // string can exceed 3 bytes.
        msg.data = message.getBytes(StandardCharsets.UTF_8);
        return aliRtcEngine.sendDataChannelMsg(msg);
    }

    @Override
    public int setAllAudioEffectsPlayoutVolume(int volume) {
        ApiLogHelper.logValue(volume, "[API-Pusher] setAllAudioEffectsPlayoutVolume: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            // The volume is passed through unchanged, with no range check in this class.
            ret = aliRtcEngine.setAllAudioEffectsPlayoutVolume(volume);
        }
        ApiLogHelper.logValue(ret, "setAllAudioEffectsPlayoutVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAllAudioEffectsPublishVolume(int volume) {
        ApiLogHelper.logValue(volume, "[API-Pusher] setAllAudioEffectsPublishVolume: [", "]", "AlivcRTCLivePusherImpl");
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAllAudioEffectsPublishVolume(volume);
        }
        ApiLogHelper.logValue(ret, "setAllAudioEffectsPublishVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public void setAudioDenoise(boolean snr) {
        ApiLogHelper.logBoolean("[API-Pusher] setAudioDenoise: [", "]", "AlivcRTCLivePusherImpl", snr);
        setAudioDenoiseInternal(snr);
    }

    @Override
    public int setAudioEffectBeautifyMode(AlivcLiveAudioEffectBeautifyMode beautifyMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectBeautifyMode: [" + beautifyMode + "]");
        // The audio-effect setters return -1 before touching the engine when the push carries no
        // audio. Only the reverb-mode and voice-change setters also log why.
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectBeautifyMode(RtcEnumConverter.convert(beautifyMode));
    }

    @Override
    public int setAudioEffectEqualizationParam(AlivcLiveAudioEffectEqualizationBandFrequency bandFrequency, float bandGain) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectEqualizationParam: [" + bandFrequency + "][" + bandGain + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectEqualizationParam(RtcEnumConverter.convert(bandFrequency), bandGain);
    }

    @Override
    public int setAudioEffectPitchValue(double pitchValue) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectPitchValue: [" + pitchValue + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectPitchValue(pitchValue);
    }

    @Override
    public int setAudioEffectPlayoutVolume(int soundId, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", HashCombiner.join("[API-Pusher] setAudioEffectPlayoutVolume: [", soundId, volume, "][", "]"));
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAudioEffectPlayoutVolume(soundId, volume);
        }
        ApiLogHelper.logValue(ret, "setAudioEffectPlayoutVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAudioEffectPublishVolume(int soundId, int volume) {
        AlivcLog.i("AlivcRTCLivePusherImpl", HashCombiner.join("[API-Pusher] setAudioEffectPublishVolume: [", soundId, volume, "][", "]"));
        int ret = -1;
        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine != null) {
            ret = aliRtcEngine.setAudioEffectPublishVolume(soundId, volume);
        }
        ApiLogHelper.logValue(ret, "setAudioEffectPublishVolume: [end][", "]", "AlivcRTCLivePusherImpl");
        return ret;
    }

    @Override
    public int setAudioEffectReverbMode(AlivcLivePushAudioEffectReverbMode revertMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectReverbMode: [" + revertMode + "]");
        if (!isPushHasAudio()) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectReverbMode(RtcEnumConverter.convert(revertMode));
    }

    @Override
    public int setAudioEffectReverbParamType(AlivcLiveAudioEffectReverbParamType reverbParamType, float reverbParam) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectReverbParamType: [" + reverbParamType + "][" + reverbParam + "]");
        if (!isPushHasAudio()) {
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        return aliRtcEngine.setAudioEffectReverbParamType(RtcEnumConverter.convert(reverbParamType), reverbParam);
    }

    @Override
    public int setAudioEffectVoiceChangeMode(AlivcLivePushAudioEffectVoiceChangeMode voiceChangeMode) {
        AlivcLog.i("AlivcRTCLivePusherImpl", "[API-Pusher] setAudioEffectVoiceChangeMode: [" + voiceChangeMode + "]");
        if (!isPushHasAudio()) {
            AlivcLog.e("AlivcRTCLivePusherImpl", "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine aliRtcEngine = getAliRtcEngineInstance();
        if (aliRtcEngine == null) {
            return -1;
        }

        // The engine method name uses "VoiceChanger", while the pusher API uses "VoiceChange".
        return aliRtcEngine.setAudioEffectVoiceChangerMode(RtcEnumConverter.convert(voiceChangeMode));
    }

}
