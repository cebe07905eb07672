package A0;

import androidx.compose.ui.platform.ClipboardManager;

/** Adapter: Compose's AndroidClipboardManager under its obfuscated name; wraps a real ClipboardManager. */
public final class i_2 implements F0_2 {
    public final ClipboardManager real;

    public i_2(ClipboardManager real) { this.real = real; }

    /** ClipboardManager.setText(AnnotatedString) */
    public void a(I0.f_2 text) { real.setText(text.real); }
}
