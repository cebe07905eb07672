package app.route

import app.explore.PendingRoutePayload

/** The world a signed-out user tried to open, kept for after the login. */
object PendingRoute {
    var payload: PendingRoutePayload? = null
}
