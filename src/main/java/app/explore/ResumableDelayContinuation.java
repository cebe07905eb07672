/*
 * Holds saved values for ExploreViewModel.pollQueueEnter; p stores the resumed result in L$0, sets
 * the sign bit of label and calls pollQueueEnter(0, this) again.
 */
package app.explore;

public final class ResumableDelayContinuation extends U3.c_2 {
    public ExploreViewModel L$2;
    public Object L$0;
    public int L$1;
    public int label;
    public final ExploreViewModel this$0;

    public ResumableDelayContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = exploreViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollQueueEnter(0, this);
    }
}
