package app.explore;

/**
 * One pump step, launched by WanderController.setState when input leaves idle. Each run performs a
 * single dispatchPending pass.
 */
public final class ControlPumpAction extends U3.i_2 implements b4.e_2 {
    public final WanderController controller;

    public ControlPumpAction(WanderController wanderController, S3.c_2 continuation) {
        super(2, continuation);
        this.controller = wanderController;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        n4.v_2 scope = (n4.v_2) scopeArg;
        // Builds a fresh instance for the given continuation and runs its body with the unit
        // value.
        ControlPumpAction action = (ControlPumpAction) m((S3.c_2) continuationArg, scope);
        O3.y_2 unit = O3.y_2.a;
        action.p(unit);
        return unit;
    }

    @Override
    public final S3.c_2 m(S3.c_2 continuation, Object value) {
        return new ControlPumpAction(this.controller, continuation);
    }

    @Override
    public final Object p(Object result) {
        O3.a_2.e(result);
        WanderController.dispatchPending(this.controller);
        return O3.y_2.a;
    }
}
