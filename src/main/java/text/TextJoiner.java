/*
 * Null entries are skipped, but a null array itself throws NullPointerException; whitespace-only
 * strings count as blank.
 */
package text;

/** Picks the first usable text among candidates: trimmed, non-blank, in the order given; null if none. */
public final class TextJoiner {
    public static String join(String... candidates) {
        for (String candidate : candidates) {
            if (candidate != null && !candidate.isBlank()) {
                return candidate.trim();
            }
        }
        return null;
    }
}
