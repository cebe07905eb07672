/*
 * A Compose restart callback shared by two renderers: variant 0 redraws StoryDotsKt.storyLine
 * treating value as a String, and every other variant redraws DownloadHelpers.renderDownload. The
 * float amount is forwarded to whichever renderer runs.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.download.DownloadStage;
import app.ui.DownloadHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VolumeAction implements Function2 {
    public final int variant;
    public final float amount;
    public final Object value;

    /**
     * The flags argument is not kept; both branches build the changed argument from the constant
     * 1.
     */
    public VolumeAction(Object value, float amount, int flags, int variant) {
        this.variant = variant;
        this.value = value;
        this.amount = amount;
    }

    public Object invoke(Object p1, Object p2) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // A value that is not a String makes this cast throw ClassCastException.
                StoryDotsKt.storyLine((String)this.value, this.amount, O.q_2.of(composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // Every other variant requires a DownloadStage.
                DownloadHelpers.renderDownload((DownloadStage)this.value, this.amount, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
