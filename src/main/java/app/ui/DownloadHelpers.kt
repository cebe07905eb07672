/*
 * Draws a 24 dp white spinner for a video download: indeterminate while the download URL is
 * fetched, filling with progress once downloading, and nothing at all when idle.
 */
@file:JvmName("DownloadHelpers")

package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.download.DownloadStage

/** A video download's progress: a spinner while its URL is looked up, then the downloaded fraction. */
@Composable
fun renderDownload(stage: DownloadStage, progress: Float) {
    when (stage) {
        DownloadStage.IDLE -> Unit
        DownloadStage.FETCHING_URL -> CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
        // progress is the filled fraction from 0 to 1: 0.5 draws half the ring.
        DownloadStage.DOWNLOADING -> CircularProgressIndicator({ progress }, Modifier.size(24.dp), color = Color.White)
    }
}
