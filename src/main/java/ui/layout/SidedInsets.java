/*
 * WindowInsets wrapper that reports the wrapped insets only on the sides selected by a bitmask and
 * 0 on the rest. Top and bottom use the fixed bits 16 and 32. Left and right use bits that depend
 * on the layout direction, so one mask can follow start and end across directions. Equality and
 * hashing cover both the wrapped insets and the mask, and toString lists the selected sides by
 * name.
 */
package ui.layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SidedInsets implements WindowInsets {
    public final WindowInsets insets;
    public final int sides;

    public SidedInsets(WindowInsets insetsSides, int i) {
        this.insets = insetsSides;
        this.sides = i;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        // Right maps to bit 4 in left-to-right layouts and to bit 1 otherwise. For example, mask
        // 20 (4 + 16) returns right and top in Ltr, but 0 for right in Rtl.
        int i;
        if (layoutDirection == LayoutDirection.Ltr) {
            i = 4;
        } else {
            i = 1;
        }
        if ((i & this.sides) != 0) {
            return this.insets.getRight(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final int getTop(Density density) {
        // Bit 16 selects top whatever the direction.
        if ((this.sides & 16) != 0) {
            return this.insets.getTop(density);
        }
        return 0;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // Left maps to bit 8 in left-to-right layouts and to bit 2 otherwise, mirroring getRight.
        int i;
        if (layoutDirection == LayoutDirection.Ltr) {
            i = 8;
        } else {
            i = 2;
        }
        if ((i & this.sides) != 0) {
            return this.insets.getLeft(density, layoutDirection);
        }
        return 0;
    }

    @Override
    public final int getBottom(Density density) {
        if ((this.sides & 32) != 0) {
            return this.insets.getBottom(density);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidedInsets)) {
            return false;
        }
        SidedInsets sidedInsets = (SidedInsets) obj;
        return Intrinsics.areEqual(this.insets, sidedInsets.insets) && this.sides == sidedInsets.sides;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.insets);
        sb.append(" only ");
        StringBuilder sb2 = new StringBuilder("WindowInsetsSides(");
        StringBuilder sb3 = new StringBuilder();
        int i = this.sides;
        // Sides print in the fixed order Start, Left, Top, End, Right, Bottom inside "(insets only
        // WindowInsetsSides(...))", and each check requires every bit of its constant to be set.
        if ((i & InsetsUtils.START) == InsetsUtils.START) {
            InsetsUtils.appendSide(sb3, "Start");
        }
        if ((i & InsetsUtils.LEFT) == InsetsUtils.LEFT) {
            InsetsUtils.appendSide(sb3, "Left");
        }
        if ((i & 16) == 16) {
            InsetsUtils.appendSide(sb3, "Top");
        }
        if ((i & InsetsUtils.END) == InsetsUtils.END) {
            InsetsUtils.appendSide(sb3, "End");
        }
        if ((i & InsetsUtils.RIGHT) == InsetsUtils.RIGHT) {
            InsetsUtils.appendSide(sb3, "Right");
        }
        if ((i & 32) == 32) {
            InsetsUtils.appendSide(sb3, "Bottom");
        }
        String sb4 = sb3.toString();
        Intrinsics.checkNotNullExpressionValue(sb4, "StringBuilder().apply(builderAction).toString()");
        sb2.append(sb4);
        sb2.append(')');
        sb.append(sb2.toString());
        sb.append(')');
        return sb.toString();
    }
}
