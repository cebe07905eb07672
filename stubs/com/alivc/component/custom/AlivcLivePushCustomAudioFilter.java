// Stands in for the live-push SDK's AlivcLivePushCustomAudioFilter (the SDK is not served by any registry): a custom audio filter the host hands in.
package com.alivc.component.custom;

public interface AlivcLivePushCustomAudioFilter {
}
