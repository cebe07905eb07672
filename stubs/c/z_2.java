package c;

import androidx.activity.OnBackPressedDispatcher;

/** Adapter: androidx.activity's OnBackPressedDispatcher under its obfuscated name. */
public final class z_2 {
    public final OnBackPressedDispatcher real;

    public z_2(OnBackPressedDispatcher real) { this.real = real; }

    /** OnBackPressedDispatcher.onBackPressed */
    public void e() { real.onBackPressed(); }
}
