/*
 * A continuation object for StoryPlaybackController.tryPlayStoryWithRtc: it keeps the controller,
 * two strings, a number and the state label across suspension points, and resuming it re-enters
 * that method with this same object.
 */
package app.explore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WanderStepContinuation extends ContinuationImpl {
    public StoryPlaybackController savedController;
    public String savedFirstString;
    public String savedSecondString;
    public int savedNumber;
    public Object result;
    public int label;
    public final StoryPlaybackController this$0;

    public WanderStepContinuation(StoryPlaybackController playbackController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on every resume, then tryPlayStoryWithRtc is called on the
        // captured controller.
        label = label | 0x80000000;
        return this.this$0.tryPlayStoryWithRtc(this);
    }
}
