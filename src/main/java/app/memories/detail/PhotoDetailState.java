/*
 * Immutable snapshot of the photo detail screen: a loading flag, an optional error text, the
 * memories list and an index. copy$default builds a changed copy from a bit mask. equals compares
 * all four fields, and the two-argument constructor supplies defaults for a fresh state.
 */
package app.memories.detail;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDetailState {

    public final boolean loading;

    public final String error;

    public final List memories;

    public final int index;

    public PhotoDetailState(boolean loading, String error, List memories, int index) {
        // memories may not be null, but error may.
        Intrinsics.checkNotNullParameter(memories, "memories");
        this.loading = loading;
        this.error = error;
        this.memories = memories;
        this.index = index;
    }

    /**
     * Each set bit in mask keeps that field from state and ignores the argument: 1 for loading, 2
     * for error, 4 for memories and 8 for index. For example, mask 14 keeps error, memories and
     * index and takes only the new loading value.
     */
    public static PhotoDetailState copy$default(PhotoDetailState state, boolean loading, String error, ArrayList memories, int index, int mask) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        boolean newLoading = loading;
        if ((mask & 2) != 0) {
            error = state.error;
        }
        String newError = error;
        List newMemories = memories;
        if ((mask & 4) != 0) {
            newMemories = state.memories;
        }
        if ((mask & 8) != 0) {
            index = state.index;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter(newMemories, "memories");
        return new PhotoDetailState(newLoading, newError, newMemories, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoDetailState)) {
            return false;
        }
        PhotoDetailState other = (PhotoDetailState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        // areEqual treats two null errors as equal.
        if (!Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.memories, other.memories)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // A null error contributes 0 before the next multiplication by 31.
        int hash = Boolean.hashCode(this.loading) * 31;
        String err = this.error;
        return Integer.hashCode(this.index) + c4.i_2.c((hash + (err == null ? 0 : err.hashCode())) * 31, 31, this.memories);
    }

    @Override
    public final String toString() {
        // The text names the type PhotoDetailUiState, which differs from the class name.
        return "PhotoDetailUiState(loading=" + this.loading + ", error=" + this.error + ", memories=" + this.memories + ", index=" + this.index + ")";
    }

    // Default-argument constructor: mask bit 1 starts in loading state, bit 4 uses an empty list.
    public PhotoDetailState(int mask, List list) {
        // error always starts null and index 0. Mask 15, as used by PhotoDetailViewModel, gives
        // loading true and an empty list, ignoring the list argument.
        this((mask & 1) != 0, null, (mask & 4) != 0 ? EmptyList.INSTANCE : list, 0);
    }
}
