// Stands in for the live-push SDK's AlivcLiveMuteLocalAudioMode (the SDK is not served by any registry): how the microphone is muted.
package com.alivc.live.annotations;

public enum AlivcLiveMuteLocalAudioMode {
    DEFAULT
}
