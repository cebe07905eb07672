/*
 * Persists the session as JSON strings in a private SharedPreferences file named session, using
 * ResponseParser's shared Json to encode and decode.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import app.api.ResponseParser
import com.zalterio.playground.data.model.TokenInfo
import com.zalterio.playground.data.model.User

/** The stored session: the token set under "token" and the signed-in user under "user", as JSON. */
class SessionStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /**
     * Returns null both when no token was saved and when the stored text fails to decode, so
     * callers cannot tell the two apart.
     */
    fun loadTokenInfo(): TokenInfo? = prefs.getString("token", null)?.let {
        runCatching { ResponseParser.json.decodeFromString(TokenInfo.serializer(), it) }.getOrNull()
    }

    fun saveTokens(token: TokenInfo) {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // each save replaces the previous value under its key.
        prefs.edit().putString("token", ResponseParser.json.encodeToString(TokenInfo.serializer(), token)).apply()
    }

    fun saveUser(user: User) {
        prefs.edit().putString("user", ResponseParser.json.encodeToString(User.serializer(), user)).apply()
    }
}
