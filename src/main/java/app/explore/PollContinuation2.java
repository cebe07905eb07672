/*
 * Holds the suspended state of StoryPlaybackController.pauseTravel: L$0 keeps the controller, and
 * p stores the resumed result and calls pauseTravel on this$0 again with this object.
 */
package app.explore;

public final class PollContinuation2 extends U3.c_2 {
    public StoryPlaybackController L$0;
    public Object result;
    public int label;
    public final StoryPlaybackController this$0;

    public PollContinuation2(StoryPlaybackController storyPlaybackController, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = storyPlaybackController;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pauseTravel(this);
    }
}
