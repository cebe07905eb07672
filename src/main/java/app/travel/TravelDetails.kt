/*
 * Shows a travel's memories one at a time from a PhotoDetailViewModel, collecting its state flow
 * on each recomposition. The state's index picks the memory shown. Previous, next, delete and
 * reload go through the view model's extension functions, and delete gets a callback that pops the
 * back stack.
 */
@file:JvmName("TravelDetails")

package app.travel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.memories.detail.PhotoDetailViewModel
import app.memories.detail.delete
import app.memories.detail.next
import app.memories.detail.previous
import app.memories.detail.reload
import coil.compose.AsyncImage
import com.zalterio.playground.R
import com.zalterio.playground.data.model.Memory
import provider.EnvironmentProvider

/** The memories (photos) of a travel, one at a time: previous, next and delete; deleting the last one closes the screen. */
@Composable
fun show(nav: NavController, encryptedTravelId: String) {
    // Keyed by encryptedTravelId, so each travel gets its own view model rather than reusing one
    // built for another travel.
    val viewModel = viewModel(key = encryptedTravelId) { PhotoDetailViewModel(EnvironmentProvider.get(), encryptedTravelId) }
    val state = viewModel.mutableState.collectAsState().value
    // getOrNull keeps an out-of-range index, such as 0 on an empty list, from throwing. The memory
    // is then null and no when branch below draws content for it.
    val memory = state.memories.getOrNull(state.index) as Memory?
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Branches are tried in order, so while loading is true neither the error nor the memory
        // is shown.
        when {
            state.loading -> CircularProgressIndicator()
            state.error != null -> {
                Text(state.error, color = MaterialTheme.colorScheme.error)
                TextButton({ viewModel.reload() }) { Text(stringResource(R.string.common_retry)) }
            }
            memory != null -> {
                memory.cdnUrl?.let { AsyncImage(it, memory.slogan, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth) }
                Text(memory.worldName.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text(memory.slogan.orEmpty())
                // A one-based position: index 0 of 3 memories reads "1 / 3".
                Text("${state.index + 1} / ${state.memories.size}")
                Row {
                    // Previous is disabled at index 0 and next at size - 1, so neither button can
                    // be pressed at its end of the list.
                    TextButton({ viewModel.previous() }, enabled = state.index > 0) { Text(stringResource(R.string.photo_previous)) }
                    TextButton({ viewModel.next() }, enabled = state.index < state.memories.size - 1) { Text(stringResource(R.string.photo_next)) }
                    TextButton({ viewModel.delete(memory) { nav.popBackStack() } }) { Text(stringResource(R.string.photo_delete)) }
                }
            }
        }
    }
}
