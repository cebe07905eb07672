package a0;

import androidx.compose.ui.Modifier;

/** Adapter: Modifier.Companion (the empty Modifier) under its obfuscated name. */
public final class l_2 extends o_2 {
    /** Modifier.Companion */
    public static final l_2 a = new l_2();

    /**
     * This is not the companion object itself, so another modifier's then chains it in, where it
     * drops Modifier.Companion.
     */
    private l_2() { super(Modifier.Companion); }
}
