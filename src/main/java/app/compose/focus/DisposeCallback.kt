/*
 * Releases the video player when a DisposableEffect leaves composition; only kind 3 does anything,
 * other kinds leave the player alone.
 */
package app.compose.focus

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/** What a DisposableEffect leaves to undo; kind 3 (the video player's) releases the player. */
class DisposeCallback(private val kind: Int, private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 3) player.release()
    }
}
