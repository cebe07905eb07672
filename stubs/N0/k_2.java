package N0;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: FontWeight's constants under an obfuscated name, in declaration order (W100 ... W900). */
public final class k_2 {
    /** FontWeight.W300 */
    public static final FontWeight c = FontWeight.Companion.getW300();
    /** FontWeight.W400 */
    public static final FontWeight d = FontWeight.Companion.getW400();
}
