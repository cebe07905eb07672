/*
 * render takes the Compose changed mask and a ComposerHandle and returns at once, reading and
 * writing neither of them.
 */
package screens;

import composition.ComposerHandle;

/**
 * A composable without parameters whose restart lambda is SlotUpdateFunction's kind 15. Its body is not in the
 * tree, and nothing composes it or builds that lambda (README, "Not yet built"), so it composes nothing.
 */
public final class ScreenContent {
    public static void render(int changed, ComposerHandle composer) {
    }
}
