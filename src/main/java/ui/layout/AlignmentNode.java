/*
 * Layout modifier node that measures its child with the incoming constraints unchanged and reports
 * exactly the child's measured width and height. Placement is handed to a block built from this
 * node, the measure scope and the child placeable.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.collections.EmptyMap;

public final class AlignmentNode extends Modifier.Node implements LayoutModifierNode {
    public b4.c_2 alignment;
    public boolean matchParentSize;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new C.i_2(this, measureScope, placeable, 16));
    }
}
