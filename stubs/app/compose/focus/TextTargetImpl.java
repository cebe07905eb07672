package app.compose.focus;

import androidx.compose.ui.platform.ClipboardManager;
import messages.NotificationMessage;

/** Adapter: Compose's AndroidClipboardManager under another name; wraps a real ClipboardManager. */
public final class TextTargetImpl implements TextTarget {
    public final ClipboardManager real;

    public TextTargetImpl(ClipboardManager real) { this.real = real; }

    /** ClipboardManager.setText(AnnotatedString) */
    public void setText(NotificationMessage text) { real.setText(text.real); }
}
