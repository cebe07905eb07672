/*
 * A continuation object for StoryPlaybackController.startPlayback: its fields keep the controller,
 * source, two strings, a number and the state label across suspension points, and resuming it
 * re-enters startPlayback with this same object.
 */
package app.explore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackStepContinuation extends ContinuationImpl {
    public StoryPlaybackController savedController;
    public PlaybackSource savedSource;
    public String savedFirstString;
    public String savedSecondString;
    public int savedNumber;
    public Object result;
    public int label;
    public final StoryPlaybackController this$0;

    public PlaybackStepContinuation(StoryPlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on every resume before startPlayback is entered again with
        // this continuation.
        label = label | 0x80000000;
        return StoryPlaybackController.startPlayback(this.this$0, this);
    }
}
