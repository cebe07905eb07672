/*
 * A value pairing an elapsed-time mark with the progress reached at that mark; equality and
 * hashing use both fields.
 */
package app.explore;

public final class StoryProgressAnchor {
    public final int startProgress;
    public final long startedAtElapsedMs;

    /**
     * Constructor takes the time first and the progress second.
     */
    public StoryProgressAnchor(long startedAtElapsedMs, int startProgress) {
        this.startedAtElapsedMs = startedAtElapsedMs;
        this.startProgress = startProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryProgressAnchor)) {
            return false;
        }
        StoryProgressAnchor anchor = (StoryProgressAnchor)other;
        // Two anchors are equal only when both the time and the progress match.
        if (this.startedAtElapsedMs != anchor.startedAtElapsedMs) {
            return false;
        }
        if (this.startProgress != anchor.startProgress) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: startedAtElapsedMs 0 and startProgress 5 give Long.hashCode(0) = 0, then 0 * 31
        // + 5 = 5.
        return (Long.hashCode(this.startedAtElapsedMs) * 31) + Integer.hashCode(this.startProgress);
    }

    @Override
    public String toString() {
        return "StoryProgressAnchor(startedAtElapsedMs=" + this.startedAtElapsedMs + ", startProgress=" + this.startProgress + ")";
    }
}
