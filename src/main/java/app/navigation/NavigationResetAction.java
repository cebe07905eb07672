/*
 * Pops one entry off a NavController's back stack when run as a coroutine body. The work completes
 * in a single step and never suspends.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import U3.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Calls $navController.popBackStack() once per launch. NavRouteContent starts it when no creation payload is
 * pending.
 */
public final class NavigationResetAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavController $navController;

    public NavigationResetAction (NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NavigationResetAction(this.$navController, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance and runs its body directly, with Unit as the resumed value.
        return ((NavigationResetAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        // The boolean result of popBackStack is ignored, so nothing reports whether an entry was
        // actually removed.
        this.$navController.popBackStack();
        return Unit.INSTANCE;
    }
}
