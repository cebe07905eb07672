// Stands in for the live-push SDK's AlivcLivePushConstants (the SDK is not served by any registry): the pusher's constants.
package com.alivc.live.pusher;

public final class AlivcLivePushConstants {
    /** The kind of a reported event. */
    public enum EventType {
        API, CALLBACK, ERROR
    }
}
