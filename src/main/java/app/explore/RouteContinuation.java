/*
 * Holds the state of ExploreViewModel.resolveCreatedWorld while it is suspended; p records the
 * resumed result, sets the sign bit of flags and calls resolveCreatedWorld again with 0 and this
 * object.
 */
package app.explore;

public final class RouteContinuation extends U3.c_2 {
    public final ExploreViewModel owner;
    public Object result;
    public int flags;

    public RouteContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolveCreatedWorld(0, this);
    }
}
