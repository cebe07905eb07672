/*
 * A suspend lambda that, when run, stores the captured RtcSession into the view model's
 * pollingSource field and completes with Unit without suspending. Coroutine builders reach it
 * through invoke, which makes a fresh copy with create and runs invokeSuspend on it.
 */
package app.explore;

import app.rtc.RtcSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RtcSession $pollingSource;
    public final ExploreViewModel $viewModel;

    public ApplyStateCoroutine(ExploreViewModel exploreViewModel, RtcSession pollingSource, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = exploreViewModel;
        this.$pollingSource = pollingSource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy carries the same view model and session, so any number of launches assign the
        // same source.
        return new ApplyStateCoroutine(this.$viewModel, this.$pollingSource, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ApplyStateCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before pollingSource is touched.
        ResultKt.throwOnFailure(result);
        this.$viewModel.pollingSource = this.$pollingSource;
        return Unit.INSTANCE;
    }
}
