// Stands in for the live-push SDK's AlivcLivePublishState (the SDK is not served by any registry): a publish state.
package com.alivc.live.pusher;

public enum AlivcLivePublishState {
}
