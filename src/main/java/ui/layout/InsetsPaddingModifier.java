/*
 * Layout modifier that pads its content by its own insets merged with insets read from its
 * modifier scope. When l receives the scope, it reads the insets stored under
 * InsetsModifierKey.KEY and merges them with its own for padding. It then publishes a value that
 * also includes those scope insets under the same key through getValue. Both values live in
 * observable state, so measure picks up changes without rebuilding the modifier.
 */
package ui.layout;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingModifier implements LayoutModifier, y0.c_2, y0.f_2 {
    public final InsetsSides insets;
    public final MutableState insetsState;
    public final MutableState valueState;

    public InsetsPaddingModifier(InsetsSides insetsSides) {
        this.insets = insetsSides;
        // Both states start as this modifier's own insets, so measure and getValue already work
        // before l is first called.
        O.V_2 policy = O.V_2.f;
        this.insetsState = O.d_2.L(insetsSides, policy);
        this.valueState = O.d_2.L(insetsSides, policy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingModifier)) {
            return false;
        }
        // Identity rests only on the configured insets; the two state holders are not compared,
        // and hashCode matches this.
        return Intrinsics.areEqual(((InsetsPaddingModifier) obj).insets, this.insets);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        MutableState mutableState = this.insetsState;
        int left = ((InsetsSides) mutableState.getValue()).getLeft(measureScope, measureScope.getLayoutDirection());
        int top = ((InsetsSides) mutableState.getValue()).getTop(measureScope);
        int right = ((InsetsSides) mutableState.getValue()).getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = ((InsetsSides) mutableState.getValue()).getBottom(measureScope);
        // Totals per axis: for example, left 10 and right 6 give 16, which is passed negated with
        // the incoming constraints when measuring the child and added back to the child's width
        // for the reported size.
        int i = right + left;
        int i2 = bottom + top;
        Placeable placeable = measurable.measure(M4.l_2.d0(-i, -i2, j));
        return measureScope.layout(M4.l_2.E(placeable.width + i, j), M4.l_2.D(placeable.height + i2, j), EmptyMap.INSTANCE, new D.c_2(placeable, left, top, 2));
    }

    @Override
    public final void l(y0.g_2 scope) {
        InsetsSides insetsSides = (InsetsSides) scope.h(InsetsModifierKey.KEY);
        InsetsSides insetsSides2 = this.insets;
        this.insetsState.setValue(new MergedInsets(insetsSides2, insetsSides));
        this.valueState.setValue(new InsetsWithParent(insetsSides, insetsSides2));
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }

    @Override
    public final y0.h_2 getKey() {
        return InsetsModifierKey.KEY;
    }

    @Override
    public final Object getValue() {
        return (InsetsSides) this.valueState.getValue();
    }
}
