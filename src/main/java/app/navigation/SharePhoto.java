/*
 * Value type for a shared photo target, identified by one encrypted memory id; two instances with
 * the same id are equal and hash alike.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import lambdas.StringHelpers;

public final class SharePhoto implements ShareTarget {
    public final String encryptedMemoryId;

    public SharePhoto(String encryptedMemoryId) {
        this.encryptedMemoryId = encryptedMemoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePhoto)) {
            return false;
        }
        SharePhoto sharePhoto = (SharePhoto) other;
        if (!Intrinsics.areEqual(encryptedMemoryId, sharePhoto.encryptedMemoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the id, so an instance built with null throws here even though the
        // constructor accepts it.
        return encryptedMemoryId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("SharePhoto(encryptedMemoryId="), encryptedMemoryId, ")");
    }
}
