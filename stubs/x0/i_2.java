package x0;

import androidx.compose.ui.layout.ContentScale;

/** Adapter: ContentScale's constants under an obfuscated name. */
public final class i_2 {
    /** ContentScale.Crop */
    public static final ContentScale a = ContentScale.Companion.getCrop();
}
