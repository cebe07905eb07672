// Stands in for the live-push SDK's AlivcLivePushAudioFrame (the SDK is not served by any registry): one frame of external PCM audio.
package com.alivc.live.pusher;

public class AlivcLivePushAudioFrame {
    public byte[] data;
    public int numSamples;
    public int numChannels;
    public int sampleRate;
    public int bytesPerSample;
}
