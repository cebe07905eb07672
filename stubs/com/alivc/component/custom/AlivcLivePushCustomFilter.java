// Stands in for the live-push SDK's AlivcLivePushCustomFilter (the SDK is not served by any registry): a host's texture filter, run on each camera texture.
package com.alivc.component.custom;

public interface AlivcLivePushCustomFilter {
    void customFilterCreate();

    /** Returns the texture that goes on down the chain. */
    int customFilterProcess(int textureId, int width, int height, long extra);

    void customFilterDestroy();
}
