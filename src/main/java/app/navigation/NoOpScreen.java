/*
 * A route body that draws nothing. It checks that the animated scope and the back-stack entry are
 * non-null, ignores the composer and returns Unit.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpScreen implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter((androidx.compose.animation.AnimatedContentScope) obj, "$this$composable");
        Intrinsics.checkNotNullParameter((NavBackStackEntry) obj2, "it");
        return Unit.INSTANCE;
    }
}
