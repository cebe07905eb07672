/*
 * Holds the locals of ExploreViewModel.createWorld while it is suspended; p records the resumed
 * result, sets the sign bit of flags and re-enters createWorld with this object and 0, 0L as the
 * other arguments.
 */
package app.explore;

public final class PollContinuation extends U3.c_2 {
    public final ExploreViewModel owner;
    public long startMillis;
    public ExploreViewModel viewModel;
    public Object lastValue;
    public Object result;
    public int flags;
    public int index;

    public PollContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.createWorld(0, 0L, this);
    }
}
