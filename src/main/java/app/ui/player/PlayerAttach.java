/*
 * Two small callbacks over one ExoPlayer, chosen by mode: mode 0 serves as a DisposableEffect body
 * and returns a DisposeCallback of kind 3 for the player, and every other mode attaches the player
 * to the PlayerView it is given.
 */
package app.ui.player;

import app.compose.focus.DisposeCallback;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerAttach implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ExoPlayer player;

    public PlayerAttach(ExoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new DisposeCallback(3, player);
            default:
                PlayerView playerView = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(playerView, "playerView");
                // Calling this again with the same view just sets the same player once more before
                // returning Unit.
                playerView.setPlayer(player);
                return kotlin.Unit.INSTANCE;
        }
    }
}
