// Stands in for the live-push SDK's AlivcLivePushStats (the SDK is not served by any registry): the pusher's status.
package com.alivc.live.pusher;

public class AlivcLivePushStats {
}
