package app.compose.focus;

/** Adapter: an outlined composer sequence under a renamed class. */
public final class GroupOutlines {
    /** startReplaceGroup(key), then rememberedValue() (closed by ComposerOutlines.closeGroup) */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
