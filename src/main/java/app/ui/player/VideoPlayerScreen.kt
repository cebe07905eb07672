/*
 * Plays a URL with an ExoPlayer shown through an inflated PlayerView, under a top bar with back,
 * the title and, for a non-blank travelId, the download control. The view model comes from
 * StringArgHandler with the travel id, and its uiState flow drives the download stage, progress
 * and saved label. StartDownloadAction starts a download and gets the permission launcher plus the
 * saved and failed strings. The permission result goes to a UiActionHandler holding the denied and
 * failed messages.
 */
package app.ui.player

import android.view.LayoutInflater
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import app.download.DownloadStage
import app.world.StringArgHandler
import app.world.UiActionHandler
import com.zalterio.playground.R

/** Plays [url]; with a [travelId], downloads the travel's video into the gallery. */
@Composable
fun VideoPlayerScreen(nav: NavController, url: String, title: String, travelId: String) {
    val context = LocalContext.current
    // The initializer runs only when the owner's store holds no VideoPlayerViewModel yet, so
    // travelId is read only at that first creation.
    val viewModel = viewModel<VideoPlayerViewModel>(initializer = { StringArgHandler(travelId, 2).a(this) as VideoPlayerViewModel })
    val uiState = viewModel.uiState.collectAsState()
    // Remembered per url: a new url builds and prepares a new player. playWhenReady starts
    // playback as soon as it can.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }
    // Keyed on the player, so a new player re-runs the effect, and the result it returns is
    // disposed when the player changes or the screen leaves composition.
    DisposableEffect(player) { PlayerAttach(player, 0).invoke(this) as DisposableEffectResult }
    // Resolved here in composition, because stringResource is composable and can't be called from
    // the click and permission callbacks below.
    val saved = stringResource(R.string.player_download_saved)
    val failed = stringResource(R.string.player_download_failed)
    val onPermission = UiActionHandler(viewModel, stringResource(R.string.player_permission_denied), failed, 5)
    // The launcher's result, whether the permission was granted, goes straight to onPermission.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onPermission.invoke(granted) }
    val startDownload = StartDownloadAction(viewModel, context, d.ManagedActivityResultLauncher(permission), uiState, saved, failed)
    val state = uiState.value as VideoPlayerUiState
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The factory inflates the layout once. update then hands the PlayerView to PlayerAttach
        // kind 1 together with the remembered player.
        AndroidView(
            factory = { LayoutInflater.from(it).inflate(R.layout.custom_player_view, null) as PlayerView },
            modifier = Modifier.fillMaxSize(),
            update = { PlayerAttach(player, 1).invoke(it) }
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { nav.popBackStack() }) { PlayerIcons.backIconLambda.h(currentComposer, 0) }
            Text(title, Modifier.weight(1f), color = Color.White)
            // Download controls appear only for a travel. A blank travelId shows just back and the
            // title.
            if (travelId.isNotBlank()) {
                // The saved label is tracked apart from the stage, so it can appear beside the
                // idle download button.
                if (state.downloadSaved) Text(saved, color = Color.White)
                when (state.downloadStage) {
                    // Only an idle stage offers the button, so a second download can't be started
                    // while one is fetching or downloading.
                    DownloadStage.IDLE -> IconButton(onClick = { startDownload.invoke() }) {
                        PlayerIcons.downloadIconLambda.h(currentComposer, 0)
                    }
                    DownloadStage.FETCHING_URL -> CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
                    DownloadStage.DOWNLOADING ->
                        CircularProgressIndicator({ state.downloadProgress }, Modifier.size(24.dp), color = Color.White)
                }
            }
        }
    }
}
