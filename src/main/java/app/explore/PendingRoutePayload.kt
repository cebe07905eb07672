package app.explore

import content.ContentType

/** A world to open: WorldNavigator.openWorld's arguments. */
data class PendingRoutePayload(val mode: ContentType, val worldId: String, val title: String, val resolution: String?)
