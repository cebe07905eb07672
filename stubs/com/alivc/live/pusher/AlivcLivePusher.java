// Stands in for the live-push SDK's AlivcLivePusher (the SDK is not served by any registry): the public pusher the host holds; the interactive pusher keeps only a weak reference to it.
package com.alivc.live.pusher;

public class AlivcLivePusher {
}
