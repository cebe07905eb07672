/*
 * Draws one of three button composables with the captured enabled flag, click callback and extra
 * actions. Variant 0 calls TextJoiner.ListActionButton, 1 calls RequestBodyKt.ActionButton, and
 * any other value calls RequestBodyKt.FloatingButton. Every branch passes flags O.d_2.W(385).
 */
package app.worldlist;

import app.screens.RequestBodyKt;
import app.screens.TextJoiner;
import kotlin.Unit;

public final class TabBarLambda implements b4.e_2 {
    public final int variant;
    public final boolean $enabled;
    public final b4.a_2 $onCreateProject;
    public final W.a_2 $extraActions;

    /**
     * The constructor takes variant last, although it is the first field set.
     */
    public TabBarLambda(boolean enabled, b4.a_2 onCreateProject, W.a_2 extraActions, int changed, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$onCreateProject = onCreateProject;
        this.$extraActions = extraActions;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.variant;
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int flags = O.d_2.W(385);
                TextJoiner.ListActionButton(this.$enabled, this.$onCreateProject, this.$extraActions, composer, flags);
                break;
            }
            case 1: {
                int flags = O.d_2.W(385);
                RequestBodyKt.ActionButton(this.$enabled, this.$onCreateProject, this.$extraActions, composer, flags);
                break;
            }
            default: {
                int flags = O.d_2.W(385);
                RequestBodyKt.FloatingButton(this.$enabled, this.$onCreateProject, this.$extraActions, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
