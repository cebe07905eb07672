package app.api

import android.util.Log
import app.auth.SessionStore
import com.zalterio.playground.data.model.TokenInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Auth API client.
 */
class AuthApiClient(
    internal val tokenStore: SessionStore,
) {
    /**
     * Used for every request except the token refresh, which goes through refreshClient.
     */
    internal val authClient: OkHttpClient = OkHttpClient.Builder().apply {
        writeTimeout(15, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)
    }.build()
    /**
     * Only the refresh call (isGateway = true) uses this client; it waits up to 300 s for a
     * response instead of 60 s.
     */
    internal val refreshClient: OkHttpClient = OkHttpClient.Builder().apply {
        writeTimeout(15, TimeUnit.SECONDS)
        readTimeout(300, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)
    }.build()
    internal val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * Serializes refreshes so concurrent 401s do not each send the refresh token.
     */
    private val refreshMutex = Mutex()

    /** Invoked when the session has no refresh token or the refresh fails. */
    var tokenCache: () -> Unit = {}

    // ============================================================
    // Internal
    // ============================================================

    internal fun isAuthPath(path: String): Boolean {
        // Substring match: any path containing an auth endpoint counts, including longer paths.
        return AuthEndpoints.authPaths.any { path.contains(it as String) }
    }

    /** Grace period within which a stored token counts as freshly refreshed */
    private val tokenRefreshGracePeriodMs = 10_000L

    /**
     * Returns true if a refresh succeeded or one happened within the grace period. Returns false,
     * after calling tokenCache, if no refresh token is stored or the refresh fails.
     */
    internal suspend fun refreshTokenIfNeeded(): Boolean {
        return refreshMutex.withLock {
            val store = tokenStore.loadTokenInfo()
            val refreshToken = store?.refreshToken
            if (refreshToken.isNullOrBlank()) {
                tokenCache()
                return false
            }

            // Check if recently refreshed (grace period)
            val lastRefreshed = tokenStore.loadTokenInfo()?.tokenCreatedAt
            // A caller that waited on the mutex while another refreshed sees a fresh token. For
            // example, a token created 4000 ms ago is under 10000 ms, so no request is sent.
            if (lastRefreshed != null && (System.currentTimeMillis() - lastRefreshed) < tokenRefreshGracePeriodMs) {
                return true // Already refreshed recently
            }

            try {
                val body = buildJsonObject {
                    put("refreshToken", refreshToken)
                }
                val data = sendRequest("POST", "/v1/auth/token/refresh", body, RequestOptions(), isGateway = true)
                val newTokenInfo = ResponseParser.json.decodeFromJsonElement(TokenInfo.serializer(), data.data)
                // The creation time is stamped here so the grace-period check above can work.
                tokenStore.saveTokens(TokenInfo.withTokenCreatedAt(newTokenInfo, System.currentTimeMillis()))
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                tokenCache()
                false
            }
        }
    }

    // ============================================================
    // Public HTTP Methods
    // ============================================================

    /**
     * Helper to decode Envelope.data with an enhanced error message.
     * Catches decodeFromJsonElement failures, logs them for auth paths and includes the path in the exception.
     */
    private fun <T> decodeData(envelope: Envelope, serializer: KSerializer<T>, path: String): T {
        return try {
            ResponseParser.json.decodeFromJsonElement(serializer, envelope.data)
        } catch (e: Exception) {
            // Only paths containing "/auth/" are logged; the exception is thrown for every path.
            if (path.contains("/auth/")) {
                Log.e("PlaygroundAuth", "decode fail path=$path err=${e.message}")
            }
            throw ApiException("Invalid response data for $path: ${e.message}", null, null)
        }
    }

    /** GET: returns parsed data directly, no Envelope wrapper */
    suspend fun <T> get(path: String, serializer: KSerializer<T>, options: RequestOptions = RequestOptions()): T {
        val envelope = sendRequest("GET", path, options = options)
        return decodeData(envelope, serializer, path)
    }

    /** POST with data: returns parsed data directly, no Envelope wrapper */
    suspend fun <T> post(path: String, body: JsonElement?, serializer: KSerializer<T>, options: RequestOptions = RequestOptions()): T {
        val envelope = sendRequest("POST", path, body, options = options)
        return decodeData(envelope, serializer, path)
    }

    /** POST without a result */
    suspend fun postUnit(path: String, body: JsonElement?, options: RequestOptions = RequestOptions()) {
        sendRequest("POST", path, body, options = options)
    }

    /**
     * Core request implementation, run on the IO dispatcher.
     */
    private suspend fun sendRequest(
        method: String,
        path: String,
        body: JsonElement? = null,
        options: RequestOptions = RequestOptions(),
        isGateway: Boolean = false,
    ): Envelope {
        // The refresh call (isGateway) goes through the long-running client, off the gateway host.
        val callOptions = if (isGateway) RequestOptions(options.params, options.extraHeaders, 4) else options
        return withContext(Dispatchers.IO) {
            requestCall(callOptions, path, method, body, false)
        }
    }
}
