/*
 * Carries one suspended claimOncePerDay call. It keeps the repository and the latest resume value,
 * and when resumed it calls claimOncePerDay again with itself.
 */
package app.points;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/**
 * claimOncePerDay 的挂起续体。
 */
public final class StateMachineContinuation extends ContinuationImpl {

    public /* synthetic */ Object result;
    public /* synthetic */ int state;
    public Object savedArg;
    public Mutex savedFlow;
    public final PointsRepository repository;

    /**
     * @param continuation Continuation 链回调
     */
    public StateMachineContinuation(PointsRepository pointsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = pointsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object claimResult;
        this.result = result;
        // The top bit of state is set before re-entering, and the lower bits stay unchanged.
        this.state |= Integer.MIN_VALUE;
        // The return value, which may be the suspended marker, is handed straight back to the
        // caller.
        claimResult = this.repository.claimOncePerDay(this);
        return claimResult;
    }
}
