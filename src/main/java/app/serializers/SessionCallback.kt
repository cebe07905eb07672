package app.serializers

/** Gives the signed-in user's id for the X-User-Id header ("" when signed out). */
fun interface SessionCallback {
    fun getUserId(): String
}
