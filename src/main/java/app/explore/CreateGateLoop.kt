/*
 * Waits for queue entry, runs the create gate, then enters travel; any false result stops early.
 */
package app.explore

internal class CreateGateLoop(
    private val controller: ExploreViewModel,
    private val worldId: Int,
) {
    suspend fun run() {
        if (!controller.pollQueueEnter(worldId)) return
        if (!controller.runCreateGate(worldId)) return
        controller.enterTravel(worldId)
    }
}
