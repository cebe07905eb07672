/*
 * Deep-link screens for a shared travel, world or memory, each fetching one item by its encrypted
 * id and then drawing it. All three go through Shared. Shared runs the given loader against the
 * current AppEnvironment inside a produceState keyed on the id and a retry counter. It shows a
 * spinner until the first answer and hands a non-null item to the screen's content. A thrown error
 * or a null item leaves a message and a retry button, and pressing retry bumps the counter, which
 * restarts the load.
 */
@file:JvmName("ShareScreens")
@file:JvmMultifileClass

package app.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.api.RequestOptions
import app.explore.WorldNavigator
import app.ui.player.VideoPlayerScreen
import app.worldlist.WorldItemClickAction
import coil.compose.AsyncImage
import com.zalterio.playground.R
import com.zalterio.playground.data.model.GetShareMemoryResponse
import com.zalterio.playground.data.model.TravelVO
import com.zalterio.playground.data.model.VideoBranchVO
import com.zalterio.playground.data.model.WorldListItemVO
import environment.AppEnvironment
import provider.EnvironmentProvider

/** The `share/travel/{encryptedId}` route: the shared travel's video in the video player. */
@Composable
fun travelShare(nav: NavController, encryptedId: String) =
    Shared(encryptedId, R.string.end_load_failed, { travelWorldApi.getTravelDetail(it) }) { travel: TravelVO ->
        // The video as the home list's travel card picks it: the first branch's, else the playback video.
        val url = (travel.branchVideos?.firstOrNull() as VideoBranchVO?)?.videoUrl ?: travel.playbackVideoUrl
        // With no branch video and no playback URL, or only a blank one, the screen shows the
        // title and an unavailable notice instead of the player.
        if (url.isNullOrBlank()) {
            Column(Modifier.padding(16.dp)) {
                Text(travel.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.travel_video_unavailable))
            }
        } else {
            // A null encryptedTravelId becomes an empty travelId, which makes VideoPlayerScreen
            // leave out its download control.
            VideoPlayerScreen(nav, url, travel.title.orEmpty(), travel.encryptedTravelId.orEmpty())
        }
    }

/** The `share/world/{encryptedWorldId}` route: the shared world, explored through WorldNavigator. */
@Composable
fun worldShare(nav: NavController, encryptedWorldId: String) {
    val scope = rememberCoroutineScope()
    // Remembered per NavController, so recompositions reuse one navigator bound to this screen's
    // coroutine scope.
    val navigator = remember(nav) { WorldNavigator(scope, nav, EnvironmentProvider.get()) }
    Shared(encryptedWorldId, R.string.world_load_failed, { travelWorldApi.getWorldDetail(it) as WorldListItemVO? }) { world ->
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            world.coverUrl?.let { AsyncImage(it, world.title, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
            Text(world.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            Text(world.description.orEmpty())
            // Opens the world with WorldItemClickAction kind 0 on this screen's navigator, the
            // same kind the gallery's cards use.
            TextButton({ WorldItemClickAction(navigator, world, 0).b() }) { Text(stringResource(R.string.profile_open_world)) }
        }
    }
}

/** The `share/photo/{encryptedMemoryId}` route: the shared memory's image, world and slogan. */
@Composable
fun memoryShare(nav: NavController, encryptedMemoryId: String) =
    Shared(encryptedMemoryId, R.string.student_load_failed, { id ->
        val options = RequestOptions(mapOf("encryptedMemoryId" to id), null, 10)
        (memoryApi.client.get("/api/memory/share", GetShareMemoryResponse.`$serializer`.INSTANCE, options) as GetShareMemoryResponse).memory
    }) { memory ->
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            memory.cdnUrl?.let { AsyncImage(it, memory.slogan, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
            Text(memory.worldName.orEmpty(), style = MaterialTheme.typography.titleMedium)
            Text(memory.slogan.orEmpty())
        }
    }

/** Loads what [id] names: a spinner meanwhile, then [content], or the failure (or [failed] when nothing came) with a retry. */
@Composable
private fun <T : Any> Shared(id: String, failed: Int, load: suspend AppEnvironment.(String) -> T?, content: @Composable (T) -> Unit) {
    // Bumped by the retry button. As a produceState key, each change relaunches the load.
    var attempt by remember { mutableIntStateOf(0) }
    // Keyed on id and attempt, so a new id or a retry cancels the running load and starts another.
    // A null value means still loading.
    val result by produceState<Result<T?>?>(null, id, attempt) {
        // Reset to null first, so a retry shows the spinner again rather than the previous
        // failure.
        value = null
        // runCatching turns a thrown exception into a failed Result, so it reaches the UI as a
        // message. A null item arrives as a successful null.
        value = runCatching { EnvironmentProvider.get().load(id) }
    }
    val item = result?.getOrNull()
    // Only a successful, non-null item reaches content. The Column below covers loading, failure
    // and a null success.
    if (item != null) return content(item)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null result means loading, so only the spinner is drawn and the message and retry are
        // skipped.
        val done = result ?: return@Column CircularProgressIndicator()
        // A failure shows its exception's message. A null item, or an exception without a message,
        // shows the failed string resource instead.
        Text(done.exceptionOrNull()?.message ?: stringResource(failed), color = MaterialTheme.colorScheme.error)
        TextButton({ attempt++ }) { Text(stringResource(R.string.common_retry)) }
    }
}
