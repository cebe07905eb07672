package content

/** The two kinds of world; apiName is the mode the server takes. */
enum class ContentType(@JvmField val apiName: String) {
    WANDER("wander"),
    STORY("story");

    companion object {
        /** The server's numeric mode: 1 is a story, anything else (or none) wander. */
        @JvmStatic
        fun fromId(id: Int?): ContentType = if (id == 1) STORY else WANDER
    }
}
