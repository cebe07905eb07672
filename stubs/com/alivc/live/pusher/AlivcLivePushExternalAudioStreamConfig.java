// Stands in for the live-push SDK's AlivcLivePushExternalAudioStreamConfig (the SDK is not served by any registry): the format of an external audio stream.
package com.alivc.live.pusher;

public class AlivcLivePushExternalAudioStreamConfig {
    public int sampleRate;
    public int channels;
}
