package app.memories.detail

class AwaitSignal(
    private val viewModel: ProfileViewModel
) {

    /**
     * Only logs out through the auth repository; nothing here waits.
     */
    suspend fun run() {
        viewModel.repository.authRepository.logout()
    }

}
