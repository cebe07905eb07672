package O;

import androidx.compose.runtime.Composer;

/** Adapter: Composer.Empty (an empty slot) under its obfuscated name. */
public final class m_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
