package content

/** The two kinds of world; apiName is the mode the server takes. */
enum class ContentType(@JvmField val apiName: String) {
    WANDER("wander"),
    STORY("story"),
}
