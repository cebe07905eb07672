/*
 * Loads one world's detail by id and applies it to the view model. Any failure, including a failed
 * cast to WorldListItemVO, shows a toast with the error message or a localized fallback. The
 * prefill loading flag is cleared either way.
 */
package app.world

import app.notify.ToastNotifier
import com.zalterio.playground.R
import com.zalterio.playground.data.model.WorldListItemVO
import kotlinx.coroutines.CoroutineScope

class FetchWorldCoroutine(private val viewModel: CreateWorldViewModel, private val worldId: String) {
    suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val result = runCatching { viewModel.dependencies.travelWorldApi.getWorldDetail(worldId) as WorldListItemVO }
        result.getOrNull()?.let { viewModel.applyWorldListItem(it, worldId) }
        result.exceptionOrNull()?.let { error -> ToastNotifier.show(error.message ?: viewModel.dependencies.context.getString(R.string.world_load_failed), true) }
        viewModel.state.value = viewModel.state.value.copy(prefillLoading = false)
    }
}
