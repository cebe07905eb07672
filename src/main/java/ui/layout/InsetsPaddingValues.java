/*
 * Presents an InsetsSides as Compose PaddingValues by converting each side's pixel inset to dp
 * with the stored density. Nothing is cached: every call queries the insets again, so the result
 * follows their current values. Left and right pass the layout direction through, while top and
 * bottom do not use it.
 */
package ui.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingValues {
    public final InsetsSides insets;
    public final Density density;

    public InsetsPaddingValues(InsetsSides insetsSides, Density density) {
        this.insets = insetsSides;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        InsetsSides insetsSides = this.insets;
        Density density = this.density;
        // toDp divides pixels by the density, so a 42 px inset at density 2.0 gives 21 dp.
        return density.toDp(insetsSides.getLeft(density, layoutDirection));
    }

    @Override
    public final float calculateBottomPadding() {
        InsetsSides insetsSides = this.insets;
        Density density = this.density;
        return density.toDp(insetsSides.getBottom(density));
    }

    @Override
    public final float calculateTopPadding() {
        InsetsSides insetsSides = this.insets;
        Density density = this.density;
        return density.toDp(insetsSides.getTop(density));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        InsetsSides insetsSides = this.insets;
        Density density = this.density;
        return density.toDp(insetsSides.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // Equal only when both the insets and the density objects are equal.
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Mixes the insets hash times 31 with the density hash, which agrees with equals.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
