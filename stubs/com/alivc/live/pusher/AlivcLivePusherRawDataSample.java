// Stands in for the live-push SDK's AlivcLivePusherRawDataSample (the SDK is not served by any registry): one frame of external raw video.
package com.alivc.live.pusher;

public class AlivcLivePusherRawDataSample {
    public AlivcImageFormat format;
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int dataLength;
    public long timeStamp;
}
