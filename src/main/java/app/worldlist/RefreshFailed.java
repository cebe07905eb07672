/*
 * Failure event that carries a message. Equality and hash code depend only on the message, so two
 * failures with the same text compare equal.
 */
package app.worldlist;

import A0.X_2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshFailed implements RefreshEvent {
    public final String message;

    public RefreshFailed(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshFailed)) {
            return false;
        }
        RefreshFailed refreshFailed = (RefreshFailed) obj;
        return Intrinsics.areEqual(this.message, refreshFailed.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Gives RefreshFailed(message=...) with the message text inside the parentheses.
        return X_2.l(new StringBuilder("RefreshFailed(message="), this.message, ")");
    }
}
