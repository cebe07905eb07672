// Stands in for the live-push SDK's AlivcLiveVideoMirrorMode (the SDK is not served by any registry): which of preview and push are mirrored.
package com.alivc.live.annotations;

public enum AlivcLiveVideoMirrorMode {
    BOTH_MIRROR, ONLY_PREVIEW_MIRROR, ONLY_PUSH_MIRROR
}
