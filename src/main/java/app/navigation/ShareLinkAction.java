/*
 * Navigates to the share screen for a ShareTarget when run as a coroutine body, then calls the
 * completion callback. Each of the three subtypes maps to its own route prefix, followed by the
 * encoded identifier. A null target does nothing and leaves the callback uncalled.
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import U3.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareLinkAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 $onDone;
    public final NavController $navController;
    public final ShareTarget $target;

    public ShareLinkAction (ShareTarget shareTarget, NavController navController, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$target = shareTarget;
        this.$navController = navController;
        this.$onDone = action;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShareLinkAction(this.$target, this.$navController, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShareLinkAction) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShareTarget shareTarget = this.$target;
        // When the target is null, neither navigation nor $onDone happens.
        if (shareTarget != null) {
            if (shareTarget instanceof ShareTravel) {
                // Uri.encode escapes reserved characters, including "/". An id such as "a/b"
                // becomes "a%2Fb", so it stays a single path segment after "share/travel/".
                this.$navController.navigate("share/travel/" + Uri.encode(((ShareTravel) this.$target).encryptedId));
            } else if (shareTarget instanceof ShareWorld) {
                this.$navController.navigate("share/world/" + Uri.encode(((ShareWorld) this.$target).encryptedWorldId));
            } else {
                if (!(shareTarget instanceof SharePhoto)) {
                    // Any ShareTarget subtype other than these three throws here, before
                    // navigating or calling $onDone.
                    throw new NoWhenBranchMatchedException();
                }
                this.$navController.navigate("share/photo/" + Uri.encode(((SharePhoto) this.$target).encryptedMemoryId));
            }
            // $onDone runs only after navigate returns. If navigate throws, $onDone is skipped.
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
