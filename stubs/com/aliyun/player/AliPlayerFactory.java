// Stand-in for the AliPlayer SDK's player factory.
package com.aliyun.player;

import android.content.Context;

/**
 * The context passed to the factory goes unused here.
 */
public final class AliPlayerFactory {
    private AliPlayerFactory() {}

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
