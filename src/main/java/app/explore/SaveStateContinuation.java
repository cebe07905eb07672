/*
 * Holds the suspended state of StoryPlaybackController.recoverStoryPlayback: L$0, L$1 and Z$0 keep
 * a controller, a PlaybackState and a flag, and p stores the result and re-enters
 * recoverStoryPlayback with this object.
 */
package app.explore;

public final class SaveStateContinuation extends U3.c_2 {
    public StoryPlaybackController L$0;
    public PlaybackState L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final StoryPlaybackController this$0;

    public SaveStateContinuation(StoryPlaybackController storyPlaybackController, U3.c_2 continuation) {
        super(continuation);
        this.this$0 = storyPlaybackController;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return StoryPlaybackController.recoverStoryPlayback(this.this$0, this);
    }
}
