// Stands in for the live-push SDK's AlivcSnapshotListener (the SDK is not served by any registry): a listener that takes a snapshot.
package com.alivc.live.pusher;

public interface AlivcSnapshotListener {
}
