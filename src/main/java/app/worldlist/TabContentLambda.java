/*
 * Draws a top bar for the captured $pageHeader: variant 0 calls TextJoiner.ListTopBar and any
 * other value calls RequestBodyKt.TopBar, both with flags O.d_2.W(1). The second argument of h
 * must be a non-null Integer, because it is cast and dereferenced.
 */
package app.worldlist;

import G2.G_2;

import app.screens.RequestBodyKt;
import app.screens.TextJoiner;
import kotlin.Unit;

public final class TabContentLambda implements b4.e_2 {
    public final int variant;
    public final G_2 $pageHeader;

    public TabContentLambda(G_2 pageHeader, int changed, int variant) {
        this.variant = variant;
        this.$pageHeader = pageHeader;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.variant;
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int flags = O.d_2.W(1);
                TextJoiner.ListTopBar(this.$pageHeader, composer, flags);
                break;
            }
            default: {
                int flags = O.d_2.W(1);
                RequestBodyKt.TopBar(this.$pageHeader, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
