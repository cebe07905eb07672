/*
 * Refreshes the profile view model whenever the auth repository's logged-in flag changes, running
 * as a suspend block on a scope.
 */
package app.memories.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

class CollectFlowStep(
    private val viewModel: ProfileViewModel, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Because of distinctUntilChanged, refresh runs for the first value and afterwards only
        // when isLoggedIn flips, not on every state emission.
        viewModel.repository.authRepository.state.map { it.isLoggedIn }.distinctUntilChanged().collect {
            viewModel.refresh()
        }
    }

}
