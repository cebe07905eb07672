/*
 * A Compose restart callback that redraws StoryDotsKt.storyDot with the captured index and float
 * value.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatAction implements Function2 {
    public final int index;
    public final float value;
    public final int volume;

    /**
     * Arguments arrive as value, index, then the mask; the third one is stored in volume and used
     * only as the changed flags, with its lowest bit set, at the call below.
     */
    public FloatAction(float value, int index, int volume) {
        this.index = index;
        this.value = value;
        this.volume = volume;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        StoryDotsKt.storyDot(this.index, this.value, O.q_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.volume | 1));
        return Unit.INSTANCE;
    }
}
