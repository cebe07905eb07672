/*
 * Layout modifier node that sizes its child to a width the child itself reports, with
 * intrinsicMode choosing the query: mode 1 uses one query and any other value uses another.
 * measure turns that width into fixed constraints, combines them with the incoming ones only when
 * constrainWidth is set, and reports the child's measured size. The b and i callbacks use the same
 * mode split, while a and e pass straight to the child.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.unit.Constraints;
import kotlin.collections.EmptyMap;

public final class IntrinsicSizeNode extends Modifier.Node implements LayoutModifierNode {
    public boolean constrainWidth;
    public int intrinsicMode;

    @Override
    public final int a(z0.N_2 scope, Measurable measurable, int i) {
        return measurable.e(i);
    }

    @Override
    public final int b(z0.N_2 scope, Measurable measurable, int i) {
        if (this.intrinsicMode == 1) {
            return measurable.V(i);
        }
        return measurable.b0(i);
    }

    @Override
    public final int e(z0.N_2 scope, Measurable measurable, int i) {
        return measurable.c0(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int width;
        if (this.intrinsicMode == 1) {
            width = measurable.V(Constraints.h(j));
        } else {
            width = measurable.b0(Constraints.h(j));
        }
        // A negative width from the child is clamped to 0, so the fixed constraints are never
        // built from a negative value.
        if (width < 0) {
            width = 0;
        }
        if (width >= 0) {
            long fixedConstraints = M4.l_2.G(width, width, 0, Integer.MAX_VALUE);
            // When constrainWidth is false, the incoming constraints are ignored entirely and only
            // the fixed ones apply.
            Placeable placeable = measurable.measure(this.constrainWidth ? M4.l_2.C(j, fixedConstraints) : fixedConstraints);
            int placeableWidth = placeable.width;
            int placeableHeight = placeable.height;
            return measureScope.layout(placeableWidth, placeableHeight, EmptyMap.INSTANCE, new C.H0_2(placeable, 8));
        }
        e4.a_2.d0("width(" + width + ") must be >= 0");
        throw null;
    }

    @Override
    public final int i(z0.N_2 scope, Measurable measurable, int i) {
        if (this.intrinsicMode == 1) {
            return measurable.V(i);
        }
        return measurable.b0(i);
    }
}
