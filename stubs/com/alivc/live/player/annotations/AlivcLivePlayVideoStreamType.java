// Stands in for the live-push SDK's AlivcLivePlayVideoStreamType (the SDK is not served by any registry): camera or screen stream.
package com.alivc.live.player.annotations;

public enum AlivcLivePlayVideoStreamType {
    STREAM_CAMERA, STREAM_SCREEN
}
