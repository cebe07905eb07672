package android.support.v4.media.session;

import android.content.Context;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.core.content.ContextCompat;

/** Adapter: R8's merge of core's ContextCompat helpers under an obfuscated name. */
public final class b_2 {
    /** cached icons: the create tab's and the explore screen's pause icon */
    public static vector.ImageVector a;
    public static n0.f_2 b;

    /** ContextCompat.checkSelfPermission */
    public static int g(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }

    /** a route's enter transition: fadeIn over 300 ms */
    public static EnterTransition v(AnimatedContentTransitionScope<?> scope) { return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f); }
    /** a route's pop-enter transition: fadeIn over 300 ms */
    public static EnterTransition t(AnimatedContentTransitionScope<?> scope) { return v(scope); }
    /** a route's exit transition: fadeOut over 300 ms */
    public static ExitTransition w(AnimatedContentTransitionScope<?> scope) { return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f); }
    /** a route's pop-exit transition: fadeOut over 300 ms */
    public static ExitTransition u(AnimatedContentTransitionScope<?> scope) { return w(scope); }
}
