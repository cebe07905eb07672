/*
 * A Compose restart callback: when called with a Composer it calls PlayerComponents.PlayerScreen
 * again with the navigation controller, four strings and launch payload captured at construction.
 * The changed and defaults masks from the first call are carried along so the repeated call
 * receives the same parameter flags.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import app.world.CreateLaunchPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigAction implements Function2 {
    public final CreateLaunchPayload context;
    /**
     * The changed bitmask of the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    public final NavController navController;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    /**
     * Default-parameter mask, forwarded to PlayerScreen unchanged.
     */
    public final int defaults;

    public ConfigAction(NavController nav, String firstText, String secondText, String thirdText, String fourthText, CreateLaunchPayload payload, int changed, int defaults) {
        this.navController = nav;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.context = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // The second callback argument is unboxed but unused; the changed mask is derived only
        // from the stored field, as changed | 1 run through updateChangedFlags.
        PlayerComponents.PlayerScreen(this.navController, this.firstText, this.secondText, this.thirdText, this.fourthText, this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
