// Stands in for the live-push SDK's AlivcAudioSampleRateEnum (the SDK is not served by any registry): the audio sample rate of a push config.
package com.alivc.live.pusher;

public enum AlivcAudioSampleRateEnum {
    /**
     * Only 48 kHz exists in this stub, while the SDK's enum also offers lower sample rates.
     */
    AUDIO_SAMPLE_RATE_48000(48000);

    private final int rate;

    AlivcAudioSampleRateEnum(int rate) {
        this.rate = rate;
    }

    public int getAudioSampleRate() {
        return rate;
    }
}
