package app.memories.detail

import app.compose.focus.FocusCollector
import app.home.FlowWrapper
import q4.A_2

class CollectFlowStep(
    private val viewModel: ProfileViewModel
) {

    /**
     * Suspends while the auth state flow is collected into the view model.
     */
    suspend fun run() {
        A_2.e(FlowWrapper(viewModel.repository.authRepository.state, 1)).collect(
            FocusCollector(3, viewModel)
        )
    }

}
