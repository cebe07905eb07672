package groups;

/** Adapter: an outlined composer sequence under a renamed class. */
public final class ComposerOutlines {
    /** endNode when isNode, else endReplaceGroup */
    public static void closeGroup(int unused, androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }
}
