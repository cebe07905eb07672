/*
 * Layout modifier node that pads its child by four dp amounts, rounded to pixels. It places the
 * child through a block built from this node, the child placeable and the scope.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.collections.EmptyMap;

public final class OffsetNode extends Modifier.Node implements LayoutModifierNode {
    public float endX;
    public float endY;
    public boolean rtlAware;
    public float startX;
    public float startY;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int start = measureScope.roundToPx(this.startX);
        // The horizontal total is start plus end: for example, amounts that round to 8 and 4 px
        // give 12, which is passed negated with the constraints to measure the child and added
        // back to its width.
        int horizontal = measureScope.roundToPx(this.endX) + start;
        int top = measureScope.roundToPx(this.startY);
        int vertical = measureScope.roundToPx(this.endY) + top;
        Placeable placeable = measurable.measure(M4.l_2.d0(-horizontal, -vertical, j));
        int width = M4.l_2.E(placeable.width + horizontal, j);
        int height = M4.l_2.D(placeable.height + vertical, j);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new C.i_2(this, placeable, measureScope, 17));
    }
}
