@file:JvmName("ContentTypes")

package content

/** ContentType by the mode number a travel's world carries (ContentType.fromValue). */
fun fromString(mode: Int?): ContentType = ContentType.fromValue(mode)
