/*
 * Uploads image bytes to OSS in three stages: it gets temporary STS credentials from the backend,
 * puts the object into the returned bucket with the OSS SDK, then posts an asset record back to
 * the backend and returns the resulting ids and URLs. One cached credential is kept in a single
 * field that is read and written without locking, so concurrent callers may each fetch a fresh
 * token, and the last write wins. uploadImage is the only public entry and runs on the IO
 * dispatcher, reporting progress at 0, at 15, from 15 to 80 during transfer, then at 80 and at
 * 100.
 */
package app.storage

import android.content.Context
import android.graphics.BitmapFactory
import app.api.OssUrlPatterns
import app.api.RequestOptions
import app.api.ResponseParser
import app.points.ApiDependencies
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.zalterio.playground.data.model.MediaAsset
import com.zalterio.playground.data.model.STSCredentials
import com.zalterio.playground.data.model.STSResponse
import com.zalterio.playground.data.model.UploadCallbackParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.MessageDigest
import java.util.TimeZone

/**
 * Handles STS token fetching and OSS direct upload.
 *
 * Orchestrates the 3-step media upload flow:
 * 1. Fetch STS token via media
 * 2. Upload file directly to OSS via OSS SDK
 * 3. Notify backend upload callback via media
 */
class StsTokenRepository(
    private val context: Context,
    private val media: ApiDependencies,
) {
    /**
     * Volatile makes a token stored on one thread visible to others, but it does not stop two
     * callers from fetching at the same time.
     */
    @Volatile
    private var cachedToken: CachedSts? = null

    /**
     * Fetch (or reuse cached) STS credentials.
     * Tokens are reused until 5 minutes before they expire.
     */
    private suspend fun fetchCredentials(): CachedSts {
        // Return cached token if still valid
        val cached = cachedToken
        // expiresAt already has the 5-minute margin subtracted, so a token that expires in 20
        // minutes is reused for only 15 more.
        if (cached != null && cached.expiresAt > System.currentTimeMillis()) return cached

        val response = media.client.post(
            path = "/v1/media/sts-token",
            body = buildJsonObject { put("fileTypes", "image") },
            serializer = STSResponse.serializer(),
            options = RequestOptions(headers = mapOf("X-User-Id" to media.session.getUserId())),
        )

        // The credentials arrive as a JSON string inside the response, so they are decoded in a
        // second step with the shared parser.
        val creds = app.api.ResponseParser.json.decodeFromString(
            STSCredentials.serializer(), response.credentials,
        )

        // Parse expiration time (fallback: 30 min from now)
        val expiresAtMs = try {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
            // The trailing 'Z' marks the timestamp as UTC
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A null result from parse also falls back to 30 minutes, so the cache always gets a
            // finite expiry.
            sdf.parse(creds.expiration)?.time ?: (System.currentTimeMillis() + 30 * 60_000)
        } catch (_: Throwable) {
            System.currentTimeMillis() + 30 * 60_000
        }

        // Cache with 5-minute safety margin
        val result = CachedSts(
            response.bucket,
            response.region,
            response.pathPrefix,
            creds,
            expiresAtMs - 5 * 60_000,
        )
        cachedToken = result
        return result
    }

    /**
     * Upload an image: STS → OSS direct upload → upload callback.
     */
    suspend fun uploadImage(
        bytes: ByteArray,
        fileName: String,
        category: String,
        onProgress: (Int) -> Unit = {},
    ): UploadedImage = withContext(Dispatchers.IO) {
        onProgress(0)

        // The lowercase hex MD5 of the content names the object, so identical bytes uploaded on
        // the same day map to the same key.
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        // A name with no dot gets the extension png, and "photo.JPG" gives "jpg".
        val ext = fileName.substringAfterLast('.', "png").lowercase()

        // Read image dimensions without full decode
        val (width, height) = try {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, only the bounds are read into opts, and takeIf turns
            // non-positive sizes from undecodable bytes into null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
            (opts.outWidth.takeIf { it > 0 }) to (opts.outHeight.takeIf { it > 0 })
        } catch (_: Throwable) {
            null to null
        }

        // Get STS credentials (cached if still valid)
        val sts = fetchCredentials()
        onProgress(15)

        // Build OSS object key using server-provided pathPrefix
        val datePart = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        // The prefix must carry its own trailing slash. For example, prefix "u/42/" with md5 "abc"
        // and ext "jpg" gives "u/42/image/<day>/abc.jpg", where the day is formatted in the
        // device's default time zone.
        val ossKey = "${sts.pathPrefix}image/$datePart/$md5.$ext"

        // Build OSS client
        val endpoint = "https://${if (sts.region.startsWith("oss-")) sts.region else "oss-${sts.region}"}.aliyuncs.com"
        val credidProvider = OSSStsTokenCredentialProvider(
            sts.credentials.accessKeyId,
            sts.credentials.accessKeySecret,
            sts.credentials.securityToken,
        )
        val ossClient = OSSClient(
            context.applicationContext, endpoint, credidProvider,
        )

        // Upload to OSS with retry
        var uploadError: Exception? = null
        var attempt = 0
        while (true) {
            // Allows up to three attempts, and after the third failure the last caught exception
            // is rethrown.
            if (attempt >= 3) throw uploadError ?: IllegalStateException("OSS upload failed")
            try {
                val request = PutObjectRequest(sts.bucket, ossKey, bytes)
                // Transfer progress is scaled into the range 15 to 80, so half the bytes sent
                // gives 15 + 32 = 47 after integer division.
                request.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                    if (totalSize > 0) onProgress(15 + (currentSize * 65 / totalSize).toInt())
                }
                ossClient.putObject(request)
                onProgress(80)
                break
            } catch (e: Exception) {
                uploadError = e
                // Waits 1 s after the first failure and 2 s after the second, with no wait after
                // the third because the loop throws next. Thread.sleep blocks the IO worker
                // instead of suspending.
                if (attempt < 2) Thread.sleep(1000L * (attempt + 1))
                attempt++
            }
        }

        // Notify backend
        val ossUrl = "oss://${sts.bucket}/$ossKey"
        val callbackRequest = UploadCallbackParams(
            md5,
            ossUrl,
            fileName,
            bytes.size.toLong(),
            category,
            width,
            height,
        )
        val callbackResponse: MediaAsset = media.client.post(
            path = "/v1/media/asset",
            body = ResponseParser.json.encodeToJsonElement(
                UploadCallbackParams.serializer(), callbackRequest,
            ),
            serializer = MediaAsset.serializer(),
            options = RequestOptions(headers = mapOf("X-User-Id" to media.session.getUserId())),
        )
        onProgress(100)
        // A non-blank mediaUrl is rewritten in two steps: each match of the HTTP pattern is
        // replaced by its first capture group, then any oss-scheme match is removed. A null or
        // blank URL yields an empty string.
        val assetUrl = callbackResponse.mediaUrl
        UploadedImage(
            callbackResponse.mediaId,
            ossUrl,
            if (assetUrl != null && !assetUrl.isBlank()) {
                assetUrl.replace(OssUrlPatterns.aliyunHttpUrlPattern) { match ->
                    match.groupValues[1]
                }.replace(OssUrlPatterns.ossSchemeUrlPattern) { "" }
            } else {
                ""
            },
            width,
            height,
        )
    }
}
