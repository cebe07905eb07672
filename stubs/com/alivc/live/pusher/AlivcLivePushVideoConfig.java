// Stands in for the live-push SDK's AlivcLivePushVideoConfig (the SDK is not served by any registry): a video config.
package com.alivc.live.pusher;

public class AlivcLivePushVideoConfig {
}
