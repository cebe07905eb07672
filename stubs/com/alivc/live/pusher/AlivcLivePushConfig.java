// Stands in for the live-push SDK's AlivcLivePushConfig (the SDK is not served by any registry): a push config; its bitrates start as those of its first resolution.
package com.alivc.live.pusher;

/**
 * Holds the push settings that the pusher reads. In this stub, only the resolution, bitrates,
 * camera, mirroring, display mode and video config can be set. The SDK's class also lets the host
 * set audio-only or video-only pushing, frame rate, key-frame interval, encoder, audio format,
 * connect retries and a pause image, which this stub returns as fixed values.
 */
public class AlivcLivePushConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private int initialVideoBitrate = AlivcResolutionEnum.getInitBitrate(resolution, null);
    private int targetVideoBitrate = AlivcResolutionEnum.getTargetBitrate(resolution, null);
    private int minVideoBitrate = AlivcResolutionEnum.getMinBitrate(resolution, null);
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    private boolean previewMirror;
    private boolean pushMirror;
    private AlivcPreviewDisplayMode previewDisplayMode;
    private AlivcLivePushVideoConfig videoConfig;

    public AlivcResolutionEnum getResolution() {
        return resolution;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public int getWidth() {
        return resolution.width;
    }

    public int getHeight() {
        return resolution.height;
    }

    public int getInitialVideoBitrate() {
        return initialVideoBitrate;
    }

    public void setInitialVideoBitrate(int kbps) {
        initialVideoBitrate = kbps;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public void setTargetVideoBitrate(int kbps) {
        targetVideoBitrate = kbps;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public void setMinVideoBitrate(int kbps) {
        minVideoBitrate = kbps;
    }

    /** The camera's id: 1 is the front camera. */
    public int getCameraType() {
        return cameraType.getCameraId();
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType;
    }

    public boolean isPreviewMirror() {
        return previewMirror;
    }

    public void setPreviewMirror(boolean previewMirror) {
        this.previewMirror = previewMirror;
    }

    public boolean isPushMirror() {
        return pushMirror;
    }

    public void setPushMirror(boolean pushMirror) {
        this.pushMirror = pushMirror;
    }

    public AlivcPreviewDisplayMode getPreviewDisplayMode() {
        return previewDisplayMode;
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode previewDisplayMode) {
        this.previewDisplayMode = previewDisplayMode;
    }

    public AlivcLivePushVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(AlivcLivePushVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    // The rest is fixed in the stand-in: audio and video, camera capture, hardware H.264 at 25 fps.
    public boolean isAudioOnly() {
        return false;
    }

    public boolean isVideoOnly() {
        return false;
    }

    public boolean isExternMainStream() {
        return false;
    }

    public AlivcImageFormat getAlivcExternMainImageFormat() {
        return null;
    }

    public boolean isEnableRTSForInteractiveMode() {
        return false;
    }

    public int getAudioChannels() {
        return 2;
    }

    public AlivcAudioSampleRateEnum getAudioSampleRate() {
        return AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_48000;
    }

    public AlivcAudioSceneModeEnum getAudioSceneMode() {
        return AlivcAudioSceneModeEnum.AUDIO_SCENE_DEFAULT_MODE;
    }

    public AlivcEncodeModeEnum getVideoEncodeMode() {
        return AlivcEncodeModeEnum.Encode_MODE_HARD;
    }

    public AlivcEncodeType getVideoEncodeType() {
        return AlivcEncodeType.Encode_TYPE_H264;
    }

    public int getFps() {
        return 25;
    }

    /** Frames between key frames. */
    public int getVideoEncodeGop() {
        return 50;
    }

    public boolean isFlash() {
        return false;
    }

    public int getConnectRetryCount() {
        return 5;
    }

    /** Milliseconds. */
    public int getConnectRetryInterval() {
        return 1000;
    }

    public AlivcPreviewOrientationEnum getPreviewOrientation() {
        return null;
    }

    /** Degrees. */
    public int getPreviewRotation() {
        return 0;
    }

    public AlivcQualityModeEnum getQualityMode() {
        return AlivcQualityModeEnum.QM_CUSTOM;
    }

    public AlivcLivePushMonitorLevel getMonitorLevel() {
        return AlivcLivePushMonitorLevel.NONE;
    }

    /** The image pushed while paused; none here. */
    public String getPausePushImage() {
        return null;
    }

    @Override
    public String toString() {
        return "AlivcLivePushConfig{" + resolution + ", " + targetVideoBitrate + "/" + minVideoBitrate + " kbps}";
    }
}
