/*
 * Holds the state of ExploreViewModel.findMyCreationId while it is suspended; p records the
 * resumed result, sets the sign bit of flags and calls findMyCreationId again with this object.
 */
package app.explore;

public final class QueueContinuation extends U3.c_2 {
    public final ExploreViewModel owner;
    public int savedIndex;
    public Object result;
    public int flags;

    public QueueContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.findMyCreationId(this);
    }
}
