/*
 * A suspend block over a CoroutineScope that ignores the scope and only calls logout on the view
 * model's auth repository.
 */
package app.memories.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AwaitSignal(
    private val viewModel: ProfileViewModel, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.repository.authRepository.logout()
    }

}
