/*
 * Keeps the app's sign-in state as a StateFlow and keeps it in line with stored session data and
 * the analytics user id. On construction it restores the cached user and token to decide whether
 * the session counts as logged in. It also gives the API client a callback that wipes the session.
 * SMS login stores tokens and user through saveSession, and both logout and that callback end in
 * clearSession. Network methods record success or failure with timing in analytics before
 * returning or rethrowing.
 */
package app.auth

import android.content.Context
import app.api.AuthApiClient
import app.api.ResponseParser
import app.analytics.Analytics
import com.zalterio.playground.data.model.SmsLoginResponse
import com.zalterio.playground.data.model.SmsSendResult
import com.zalterio.playground.data.model.TokenInfo
import com.zalterio.playground.data.model.User
import com.zalterio.playground.data.model.UserProfileResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AuthRepository(
    private val context: Context,
    private val apiClient: AuthApiClient,
    private val sessionStore: SessionStore,
) {
    /**
     * Only this class writes the mutable flow, and callers observe it through the read-only state
     * view.
     */
    private val mutableState: MutableStateFlow<AuthState>
    val state: StateFlow<AuthState>

    init {
        val userJson = sessionStore.prefs.getString("user", null)
        // Stored user JSON that is corrupt or no longer decodes becomes null here instead of
        // throwing during construction.
        val cachedUser = userJson?.let { runCatching { ResponseParser.json.decodeFromString(User.serializer(), it) }.getOrNull() }
        val token = sessionStore.loadTokenInfo()
        // Both parts must hold. For example, a cached user with a null or blank access token still
        // starts logged out.
        val isLoggedIn = cachedUser != null && !token?.accessToken.isNullOrBlank()
        mutableState = MutableStateFlow(
            AuthState(user = cachedUser, isLoggedIn = isLoggedIn)
        )
        state = mutableState
        // The client can now reset the whole session through this repository. When it does so is
        // decided by the client.
        apiClient.tokenCache = { clearSession() }
        updateAnalyticsUser()
    }

    private fun clearSession() {
        // apply() writes the removal of the "token" and "user" keys in the background, while the
        // in-memory state below resets at once.
        sessionStore.prefs.edit().remove("token").remove("user").apply()
        mutableState.value = AuthState()
        updateAnalyticsUser()
    }

    suspend fun refreshProfile() {
        // Logged-out sessions skip the request, and profileLoaded is left untouched because the
        // try block is never entered.
        if (!mutableState.value.isLoggedIn) return
        try {
            val response = apiClient.get("/v1/user/profile", UserProfileResponse.serializer())
            // If the session was cleared while the request ran, nothing is saved, but the finally
            // block still runs.
            val currentUser = mutableState.value.user ?: return
            val updatedUser = ProfileMapper.map(response, currentUser)
            // Storage and the flow are touched only when mapping produced a different user, so an
            // unchanged profile causes no write or emission.
            if (updatedUser != currentUser) {
                sessionStore.saveUser(updatedUser)
                mutableState.value = mutableState.value.copy(user = updatedUser)
            }
        } finally {
            // Marks the profile as loaded for a logged-in session, whether or not the refresh succeeded.
            mutableState.value = mutableState.value.copy(profileLoaded = mutableState.value.isLoggedIn)
        }
    }

    /**
     * A failed server call is caught and tracked rather than rethrown, so local logout always
     * completes through the finally block.
     */
    suspend fun logout() {
        try {
            apiClient.postUnit(
                "/v1/auth/logout",
                kotlinx.serialization.json.JsonObject(mapOf("deviceId" to kotlinx.serialization.json.JsonPrimitive(DeviceInfo.id(context)))),
            )
            Analytics.track("auth_logout", "auth", status = "success")
        } catch (e: Exception) {
            Analytics.track("auth_logout", "auth", status = "fail", error = e)
        } finally {
            clearSession()
        }
    }

    suspend fun sendSmsCode(phone: String, countryCode: String): SmsSendResult {
        // Start time for the durationMs reported in both the success and the failure events.
        val startTime = System.currentTimeMillis()
        try {
            val result = apiClient.post(
                "/v1/auth/sms/send",
                kotlinx.serialization.json.buildJsonObject {
                    put("phone", kotlinx.serialization.json.JsonPrimitive(phone))
                    put("phoneCountryCode", kotlinx.serialization.json.JsonPrimitive(countryCode))
                },
                SmsSendResult.serializer(),
            )
            Analytics.track(
                "auth_send_code",
                "auth",
                status = "success",
                durationMs = System.currentTimeMillis() - startTime,
                props = mapOf("method" to "sms"),
            )
            return result
        } catch (e: Exception) {
            Analytics.track(
                "auth_send_code",
                "auth",
                status = "fail",
                durationMs = System.currentTimeMillis() - startTime,
                error = e,
                props = mapOf("method" to "sms"),
            )
            // The exception is rethrown after tracking, so callers still see why sending failed.
            throw e
        }
    }

    fun saveSession(user: User, token: TokenInfo) {
        // The token is stamped with the current wall-clock time before it is saved.
        val decoratedToken = TokenInfo.withTokenCreatedAt(token, System.currentTimeMillis())
        sessionStore.saveTokens(decoratedToken)
        sessionStore.saveUser(user)
        // profileLoaded starts false for the new session and is set again by a later
        // refreshProfile.
        mutableState.value = AuthState(user = user, isLoggedIn = true, profileLoaded = false)
        updateAnalyticsUser()
    }

    suspend fun loginWithSms(phone: String, countryCode: String, code: String) {
        val startTime = System.currentTimeMillis()
        try {
            val body = buildJsonObject {
                put("phone", phone)
                put("phoneCountryCode", countryCode)
                put("code", code)
                put("deviceId", DeviceInfo.id(context))
                put("deviceType", "android")
                put("deviceName", DeviceInfo.name)
                put("deviceModel", DeviceInfo.model)
                put("appVersion", "1.1".removeSuffix("-debug"))
            }
            val response = apiClient.post("/v1/auth/sms/login", body, SmsLoginResponse.serializer())
            // If saving the session throws, the catch block records a failed login and rethrows.
            saveSession(response.user, response.token)
            Analytics.track(
                "auth_login",
                "auth",
                status = "success",
                durationMs = System.currentTimeMillis() - startTime,
                props = mapOf("method" to "sms"),
            )
        } catch (e: Exception) {
            Analytics.track(
                "auth_login",
                "auth",
                status = "fail",
                durationMs = System.currentTimeMillis() - startTime,
                error = e,
                props = mapOf("method" to "sms"),
            )
            throw e
        }
    }

    private fun updateAnalyticsUser() {
        // Runs after each session start or reset. refreshProfile does not call it, so a changed
        // uid there would not reach analytics.
        Analytics.userId = mutableState.value.user?.uid ?: ""
    }
}
