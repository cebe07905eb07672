/*
 * Composable content lambda that forwards the captured text, size, enabled flag, maxLines and
 * padding to StoryDotsKt.storyItem, using the composer from arg0.
 */
package app.explore;

import kotlin.Unit;

public final class TextFieldContent implements b4.e_2 {
    public final String text;
    public final float size;
    public final boolean enabled;
    public final int maxLines;
    public final float padding;

    public TextFieldContent(String text, float size, boolean enabled, int maxLines, float padding, int flags) {
        this.text = text;
        this.size = size;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.padding = padding;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        O.q_2 composer = (O.q_2) arg0;
        ((Integer) arg1).getClass();
        // arg1 is only cast to Integer. The changed value passed on is derived from the constant 1
        // through O.d_2.W.
        int changed = O.d_2.W(1);
        StoryDotsKt.storyItem(this.text, this.size, this.enabled, this.maxLines, this.padding, composer, changed);
        return Unit.INSTANCE;
    }
}
