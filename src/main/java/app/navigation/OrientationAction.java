/*
 * Sets the hosting activity's requested orientation from a route name when run as a coroutine
 * body. It first finds the Activity behind the given Context by unwrapping ContextWrapper layers.
 * It then picks sensor rotation for the explore routes and portrait for every other route. If no
 * Activity is found, the orientation is left unchanged.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import U3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class OrientationAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final String $route;

    public OrientationAction (Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$route = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OrientationAction(this.$context, this.$route, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OrientationAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Walk the wrapper chain to find the hosting activity.
        Activity typedContext;
        // The Activity test comes second because an Activity is itself a ContextWrapper. A Context
        // that is not a wrapper ends the walk with no activity.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                typedContext = null;
                break;
            }
            if (context instanceof Activity) {
                typedContext = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (typedContext != null) {
            String str = this.$route;
            // Explore routes may rotate with the sensor, everything else stays portrait.
            typedContext.setRequestedOrientation((str == null || (!k4.q_2.startsWith(str, "explore/", false) && !str.equals("explore-creating"))) ? 1 : 10);
        }
        return Unit.INSTANCE;
    }
}
