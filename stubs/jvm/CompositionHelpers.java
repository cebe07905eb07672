package jvm;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: string and composition snippets the compilers outlined, under a renamed class. */
public final class CompositionHelpers {
    /** prefix + value (a string template) */
    public static String concat(int value, String prefix) { return prefix + value; }

    /** the compound-key-hash update of a node: remember the hash and apply the setter (Updater.set's body) */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Updater.set skips this unless inserting or changed; this stub never skips.
        composer.updateRememberedValue(keyHash);
        O.q_2.unwrap(composer).apply(value, setter);
    }
}
