/*
 * Route arguments compared by value: content mode, world id, title and an optional resolution.
 */
package app.explore

import content.ContentType

data class PendingRoutePayload(val mode: ContentType, val worldId: String, val title: String, val resolution: String?)
