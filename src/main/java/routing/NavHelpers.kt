package routing

import app.world.CreateLaunchPayload

/** Navigation state shared between routes. */
object NavHelpers {
    /** The world the create screen launched, taken over by the explore-creating route. */
    @JvmField
    var pendingPayload: CreateLaunchPayload? = null
}
