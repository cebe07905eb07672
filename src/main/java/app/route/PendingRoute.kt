/*
 * A process-wide slot holding at most one pending world payload.
 */
package app.route

import app.explore.PendingRoutePayload

/** The world a signed-out user asked to open, kept until sign-in. */
object PendingRoute {
    /**
     * Volatile, so a write made on one thread is seen by reads on others.
     */
    @Volatile
    var payload: PendingRoutePayload? = null
}
