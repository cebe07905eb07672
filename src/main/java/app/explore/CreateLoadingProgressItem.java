/*
 * Immutable pair of a label text and a StepStatus, with value-style equality, hashing and string
 * form.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLoadingProgressItem {

    public final String text;

    public final StepStatus status;

    /**
     * A null text throws here; status is stored without a check.
     */
    public CreateLoadingProgressItem(String text, StepStatus status) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateLoadingProgressItem)) {
            return false;
        }
        CreateLoadingProgressItem createLoadingProgressItem = (CreateLoadingProgressItem) obj;
        // Text is compared with equals and status by reference, so equal items must hold the very
        // same status object.
        return Intrinsics.areEqual(this.text, createLoadingProgressItem.text) && this.status == createLoadingProgressItem.status;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × text hash + status hash, using the same two fields as equals.
        return this.status.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateLoadingProgressItem(text=" + this.text + ", status=" + this.status + ")";
    }
}
