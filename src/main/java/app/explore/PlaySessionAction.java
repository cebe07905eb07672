/*
 * A Compose restart callback that calls PlayerComponents.Label again with the captured text and
 * its muted and active flags.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaySessionAction implements Function2 {
    public final boolean muted;
    public final boolean active;
    public final String text;
    public final int defaults;
    public final int changed;

    public PlaySessionAction(String text, boolean muted, boolean active, int changed, int defaults) {
        this.text = text;
        this.muted = muted;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Changed gets its lowest bit set and passes through updateChangedFlags; defaults is
        // forwarded exactly as captured.
        PlayerComponents.Label(this.text, this.muted, this.active, O.q_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
