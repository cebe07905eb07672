// Stands in for the live-push SDK's AlivcLiveLocalRecordConfig (the SDK is not served by any registry): a local recording config.
package com.alivc.live.pusher;

public class AlivcLiveLocalRecordConfig {
}
