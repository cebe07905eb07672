package app.compose.focus;

/** Adapter: Compose's ClipboardManager under another name (TextTargetImpl is the one that holds a real one). */
public interface TextTarget {
}
