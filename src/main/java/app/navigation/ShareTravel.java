/*
 * Value type for a shared travel target keyed by one encrypted id; equals and hashCode depend on
 * that id alone.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import lambdas.StringHelpers;

public final class ShareTravel implements ShareTarget {
    public final String encryptedId;

    public ShareTravel(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTravel)) {
            return false;
        }
        ShareTravel shareTravel = (ShareTravel) other;
        if (!Intrinsics.areEqual(encryptedId, shareTravel.encryptedId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is dereferenced, so an instance holding null fails here although construction
        // allows it.
        return encryptedId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("ShareTravel(encryptedId="), encryptedId, ")");
    }
}
