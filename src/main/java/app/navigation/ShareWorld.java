/*
 * Value type for a shared world target holding one encrypted world id; instances with equal ids
 * compare equal and share a hash.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import lambdas.StringHelpers;

public final class ShareWorld implements ShareTarget {
    public final String encryptedWorldId;

    public ShareWorld(String encryptedWorldId) {
        this.encryptedWorldId = encryptedWorldId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareWorld)) {
            return false;
        }
        ShareWorld shareWorld = (ShareWorld) other;
        if (!Intrinsics.areEqual(encryptedWorldId, shareWorld.encryptedWorldId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the id directly, so a null id, which the constructor allows, throws
        // here.
        return encryptedWorldId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("ShareWorld(encryptedWorldId="), encryptedWorldId, ")");
    }
}
