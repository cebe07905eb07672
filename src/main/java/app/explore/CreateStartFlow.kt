/*
 * Enters travel for this world only after queue-entry polling reports success.
 */
package app.explore

internal class CreateStartFlow(
    private val controller: ExploreViewModel,
    private val worldId: Int,
) {
    suspend fun run() {
        if (controller.pollQueueEnter(worldId)) {
            controller.enterTravel(worldId)
        }
    }
}
