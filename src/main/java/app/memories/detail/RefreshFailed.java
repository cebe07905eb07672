/*
 * Failure outcome carrying a message. Two instances are equal exactly when their messages are
 * equal, and toString builds text beginning with RefreshFailed(message=.
 */
package app.memories.detail;

import app.compose.focus.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshFailed implements ProgressCurve {

    public final String message;

    public RefreshFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual treats two null messages as equal.
        return (obj instanceof RefreshFailed) && Intrinsics.areEqual(this.message, ((RefreshFailed) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("RefreshFailed(message="), this.message, ")");
    }
}
