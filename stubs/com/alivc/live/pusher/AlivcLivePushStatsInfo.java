// Stands in for the live-push SDK's AlivcLivePushStatsInfo (the SDK is not served by any registry): the push statistics handed to the info listener.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
    public int publishType;
    /** Memory in use, MB. */
    public int memory;
    public int audioUploadBitrate;
    public int audioCapturingSampleRate;
    public int audioUploadFps;
    public int audioLostRate;
    public int videoCaptureFps;
    public int videoEncodeFps;
    public int videoEncodeBitrate;
    public int videoUploadBitrate;
    public int videoUploadFps;
    public int videoLostRate;
    public long totalSizeOfUploadedPackets;
    public long totalTimeOfUploading;
    public int currentUploadPacketSize;
    public int rtt;
    public float cpu;
    public AlivcEncodeModeEnum videoEncodeMode;
    public int videoEncodeParam;
    public int videoEncodingWidth;
    public int videoEncodingHeight;
    public int videoEncodingGopSize;
    public RtcStats rtcStats;

    /** The engine's own statistics. */
    public static class RtcStats {
        public long availableSendKbitrate;
        public long sentKbitrate;
        public long rcvdKbitrate;
        public long sentBytes;
        public long rcvdBytes;
        public long videoRcvdKbitrate;
        public long videoSentKbitrate;
        public long callDuration;
        public long sentLossRate;
        public long sentLossPkts;
        public long sentExpectedPkts;
        public long rcvdLossRate;
        public long rcvdLossPkts;
        public long rcvdExpectedPkts;
        public long lastMileDelay;
    }
}
