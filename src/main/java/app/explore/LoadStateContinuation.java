/*
 * Holds the suspended state of StoryPlaybackController.pauseWithRtc: L$0 and L$1 keep a controller
 * and a PlaybackState, label tracks progress, and p records the result and calls pauseWithRtc
 * again with this object.
 */
package app.explore;

public final class LoadStateContinuation extends U3.c_2 {
    public StoryPlaybackController L$0;
    public PlaybackState L$1;
    public Object result;
    public int label;
    public final StoryPlaybackController this$0;

    public LoadStateContinuation(StoryPlaybackController storyPlaybackController, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = storyPlaybackController;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return StoryPlaybackController.pauseWithRtc(this.this$0, this);
    }
}
