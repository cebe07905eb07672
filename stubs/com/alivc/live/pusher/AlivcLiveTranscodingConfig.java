// Stands in for the live-push SDK's AlivcLiveTranscodingConfig (the SDK is not served by any registry): a mix transcoding config.
package com.alivc.live.pusher;

public class AlivcLiveTranscodingConfig {
}
