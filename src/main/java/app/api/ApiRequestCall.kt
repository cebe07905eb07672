/*
 * Builds and runs one JSON HTTP call against one of two base URLs, then returns the parsed
 * Envelope or throws ApiException. Query params and headers come from RequestOptions plus the
 * stored access token, and a body is sent only for methods other than GET and DELETE. An HTTP 401,
 * or a gateway failure with no error code whose message mentions authentication or token, triggers
 * one token refresh and a single recursive retry with isRetry set; auth paths never retry. URLs in
 * the response text are rewritten to a CDN host before parsing.
 */
package app.api

import android.util.Log
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

internal suspend fun AuthApiClient.requestCall(
    options: RequestOptions,
    path: String,
    method: String,
    body: JsonElement?,
    isRetry: Boolean,
): Envelope {
    // The path is appended as-is, so it must carry its own leading separator; a malformed result
    // makes toHttpUrl throw.
    val baseUrl = if (options.useGateway) "https://gw.service.example" else "https://api-gateway.backend.example/api"
    val urlBuilder = (baseUrl + path).toHttpUrl().newBuilder()
    for ((key, value) in options.params) {
        // Null params are dropped instead of being sent as "null"; other values use toString, so 5
        // becomes "5".
        if (value == null) continue
        urlBuilder.addQueryParameter(key, value.toString())
    }

    val requestBuilder = Request.Builder()
        .header("Content-Type", "application/json")
        .header("X-App-Id", "YOUR_APP_ID")
        .header("X-App-Version", "1.1".removeSuffix("-debug"))
        .header("Accept-Language", "zh-CN")
        .header("X-Language", "zh-CN")

    val accessToken = tokenStore.loadTokenInfo()?.accessToken
    if (accessToken != null) {
        requestBuilder.header("Authorization", "Bearer $accessToken")
    }
    // Extra headers go on after the defaults and header() replaces by name, so an extra
    // Accept-Language overrides zh-CN.
    for ((key, value) in options.extraHeaders) {
        requestBuilder.header(key, value)
    }

    // Any other method with a null body still sends the JSON text null.
    val requestBody: RequestBody? = if (method == "GET" || method == "DELETE") {
        null
    } else {
        (body ?: JsonNull).toString()
            .toRequestBody(jsonMediaType)
    }

    requestBuilder
        .method(method, requestBody)
        .url(urlBuilder.build())

    val client = if (options.longRunning) refreshClient else authClient
    val httpResponse = try {
        client.newCall(requestBuilder.build()).execute()
    } catch (e: IOException) {
        throw ResponseParseException("Network unavailable", e)
    }

    httpResponse.use { response ->
        val code = response.code
        // The retry passes isRetry=true, so recursion stops after one attempt; returning inside
        // use still closes this response.
        if (code == 401 && !isRetry && !isAuthPath(path) && refreshTokenIfNeeded()) {
            return requestCall(options, path, method, body, true)
        }

        // A missing or blank body fails even on a 2xx status.
        val text = response.body?.string()?.trim().orEmpty()
        if (text.isEmpty()) {
            throw ApiException("Request failed ($code)", null, code)
        }
        // Both patterns keep their first group (the path) and prepend the CDN host to it.
        val sanitized = text
            .replace(OssUrlPatterns.aliyunHttpUrlPattern) {
                "https://cdn4.media.example${it.groupValues[1]}"
            }
            .replace(OssUrlPatterns.ossSchemeUrlPattern) {
                "https://cdn4.media.example${it.groupValues[1]}"
            }

        val parsed = try {
            ResponseParser.parseEnvelope(ResponseParser.json.parseToJsonElement(sanitized))
        } catch (e: Exception) {
            // The parse error is dropped: a 500 gives "Request failed (500)", while a 2xx gives
            // "Invalid response".
            val message = if (!response.isSuccessful) {
                "Request failed ($code)"
            } else {
                "Invalid response"
            }
            throw ApiException(message, null, code)
        }

        val ok = parsed.ok
        val errorMsg = parsed.errorMsg
        val errorCode = parsed.errorCode

        if (!ok) {
            // 业务码 20080 时清除 token 缓存
            if (errorCode == "20080") {
                tokenCache()
            }
            // 路径包含 /auth/ 时原样打印服务端 code/msg
            if (path.contains("/auth/")) {
                Log.w(
                    "PlaygroundAuth",
                    "auth api fail path=$path code=$errorCode msg=${errorMsg}",
                )
            }
            // errorCode 为空且错误信息提及 authentication/token 时，刷新 token 后重试一次
            if (options.useGateway && errorCode == null && !isRetry && !isAuthPath(path) && errorMsg != null) {
                val lower = errorMsg.lowercase()
                if ((lower.contains("authentication") || lower.contains("token")) && refreshTokenIfNeeded()) {
                    return requestCall(options, path, method, body, true)
                }
            }
            // Falls back from errorMsg to errorCode, then to a generic text.
            val message = errorMsg ?: errorCode ?: "Request failed"
            throw ApiException(message, errorCode, code)
        }

        // An ok envelope on a non-2xx status still fails, keeping errorCode.
        if (!response.isSuccessful) {
            val message = errorMsg ?: "Request failed ($code)"
            throw ApiException(message, errorCode, code)
        }

        return parsed
    }
}

/** RequestOptions as Kotlin callers write it: query params and extra headers, neither gateway nor long-running. */
fun RequestOptions(params: Map<String, Any?> = emptyMap(), headers: Map<String, String> = emptyMap()) =
    RequestOptions(params, headers, 12)
