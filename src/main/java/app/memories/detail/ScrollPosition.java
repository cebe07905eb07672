/*
 * Immutable pair of scrollIndex and scrollOffset with value equality, held in ProfileUiState for
 * each tab.
 */
package app.memories.detail;

public final class ScrollPosition {

    public final int scrollIndex;
    public final int scrollOffset;

    public ScrollPosition(int i, int i2) {
        this.scrollIndex = i;
        this.scrollOffset = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition scrollPosition = (ScrollPosition) obj;
        if (this.scrollIndex != scrollPosition.scrollIndex) {
            return false;
        }
        return this.scrollOffset == scrollPosition.scrollOffset;
    }

    public final int hashCode() {
        // Example: index 2, offset 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.scrollOffset) + (Integer.hashCode(this.scrollIndex) * 31);
    }

    public final String toString() {
        return "ProfileTabScrollState(scrollIndex=" + this.scrollIndex + ", scrollOffset=" + this.scrollOffset + ")";
    }
}
