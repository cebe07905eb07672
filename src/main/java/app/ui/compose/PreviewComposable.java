/*
 * Holds one static W.a_2 instance that wraps PreviewContent with a fixed integer key.
 */
package app.ui.compose;

public abstract class PreviewComposable {
    public static final W.a_2 composable = new W.a_2(-1594003114, PreviewContent.INSTANCE, false);
}
