/*
 * Coroutine body bound to one WanderController: when run, it calls
 * WanderController.dispatchPending once and completes with Unit; WanderController.setState
 * launches it when the input turns from idle to active.
 */
package app.explore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ControlPumpAction extends U3.i_2 implements b4.e_2 {
    public final WanderController controller;

    public ControlPumpAction(WanderController wanderController, Continuation continuation) {
        super(2, continuation);
        this.controller = wanderController;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        Object scope = scopeArg;
        // m builds a fresh instance that carries only the controller, and p then runs on it
        // directly, so the scope argument is not passed on.
        ControlPumpAction action = (ControlPumpAction) m((Continuation) continuationArg, scope);
        Object unit = Unit.INSTANCE;
        action.p(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        return new ControlPumpAction(this.controller, continuation);
    }

    @Override
    public final Object p(Object result) {
        O3.a_2.e(result);
        WanderController.dispatchPending(this.controller);
        return Unit.INSTANCE;
    }
}
