/*
 * Saved state for ExploreViewModel.travelWorld, including a long in J$0; p puts the resumed result
 * in L$0, sets label's top bit and calls travelWorld(0, this).
 */
package app.explore;

public final class ResumableStepContinuation extends U3.c_2 {
    public ExploreViewModel L$2;
    public int L$1;
    public long J$0;
    public Object L$0;
    public int label;
    public final ExploreViewModel this$0;

    public ResumableStepContinuation(ExploreViewModel exploreViewModel, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = exploreViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.travelWorld(0, this);
    }
}
