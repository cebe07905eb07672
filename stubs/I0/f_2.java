package I0;

import androidx.compose.ui.text.AnnotatedString;

/** Adapter: Compose's AnnotatedString under its obfuscated name, built with default styles; holds a real one. */
public final class f_2 {
    /**
     * Ignores spanStyles and mask: never any styles.
     */
    public final AnnotatedString real;

    /** AnnotatedString(text, spanStyles, paragraphStyles) with the defaults the mask marks */
    public f_2(String text, Object spanStyles, int mask) { real = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()); }
}
