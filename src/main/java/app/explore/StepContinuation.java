/*
 * Holds the locals of ExploreViewModel.awaitCreateResult while it is suspended; p records the
 * resumed result, sets the sign bit of flags and re-enters awaitCreateResult with this object and
 * 0, 0L as the other arguments.
 */
package app.explore;

public final class StepContinuation extends U3.c_2 {
    public final ExploreViewModel owner;
    public long savedSequence;
    public long savedTick;
    public Object result;
    public int flags;
    public int savedIndex;
    public ExploreViewModel stepRoot;

    public StepContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.awaitCreateResult(0, 0L, this);
    }
}
