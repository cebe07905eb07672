// Stands in for the live-push SDK's AlivcLivePushCustomDetect (the SDK is not served by any registry): a host's detector, created and destroyed with the engine's texture context.
package com.alivc.component.custom;

public interface AlivcLivePushCustomDetect {
    void customDetectCreate();

    void customDetectDestroy();
}
