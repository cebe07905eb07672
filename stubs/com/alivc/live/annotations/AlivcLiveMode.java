// Stands in for the live-push SDK's AlivcLiveMode (the SDK is not served by any registry): the push mode.
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveInteractiveMode("interactive");

    private final String name;

    AlivcLiveMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
