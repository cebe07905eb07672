package com.aliyun.player;

import android.content.Context;

/** Stands in for the AliPlayer SDK's factory. */
public final class AliPlayerFactory {
    private AliPlayerFactory() {}

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
