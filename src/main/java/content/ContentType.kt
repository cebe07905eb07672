/*
 * An enum of the two world kinds plus a lookup from the server's mode number. It is reachable from
 * Kotlin as ContentType.fromValue and from Java through either companion.
 */
package content

/** The two kinds of world; apiName is the mode the server takes. */
enum class ContentType(@JvmField val apiName: String) {
    WANDER("wander"),
    STORY("story"),
    ;

    /**
     * For example, fromValue(1) is STORY, while 0, 2 and null all give WANDER.
     */
    companion object : ContentTypeCompanion {
        /** The mode number of world lists and details: 1 is a story world, anything else a wander one. */
        @JvmStatic
        fun fromValue(value: Int?): ContentType = if (value == 1) STORY else WANDER
    }
}

/** The type of ContentType's companion, as the Java callers name it. */
interface ContentTypeCompanion {
    companion object {
        /** ContentType.fromValue */
        @JvmStatic
        fun fromValue(value: Int?): ContentType = ContentType.fromValue(value)
    }
}
