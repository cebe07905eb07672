package app.rtc

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * One shared OkHttpClient serves every export.
 */
object MediaExporter {
    val client = OkHttpClient()

    /**
     * Downloads the video in the given quality and saves it under Movies.
     * When the request fails, the other high quality tier is tried.
     *
     * [onProgress] - invoked on the IO thread with a 0..1 progress fraction
     *   while the file streams to the destination.
     */
    suspend fun exportVideo(
        context: Context,
        assetId: String,
        quality: String,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        // All work runs on the IO dispatcher, and every exception, including the HTTP errors
        // thrown below, ends up as Result.failure.
        return withContext(Dispatchers.IO) {
            val fileName = sanitizeFileName(assetId)
            try {
                // Maps the UI names to the query values, for example "high4" to "high_4"; other
                // values pass unchanged.
                val finalQuality = when (quality) {
                    "high4" -> "high_4"
                    "high2" -> "high_2"
                    else -> quality
                }

                val response = client.newCall(okhttp3.Request.Builder()
                    .url("https://video.example/v1/video/download?id=$assetId&quality=$finalQuality")
                    .get()
                    .build()
                ).execute()

                val body = response.body
                val stream = if (response.isSuccessful && body != null) {
                    Pair(body.byteStream(), body.contentLength())
                } else {
                    // The failed response is closed before the second request to release its
                    // connection.
                    response.close()
                    // Fallback: try other quality tier
                    val fallbackQuality = when (quality) {
                        "high4" -> "high2"
                        "high2" -> "high4"
                        else -> null
                    }
                    // Only high4 and high2 have a fallback; any other quality fails on the first
                    // error.
                    if (fallbackQuality != null) {
                        val fallbackResponse = client.newCall(okhttp3.Request.Builder()
                            .url("https://video.example/v1/video/download?id=$assetId&quality=$fallbackQuality")
                            .get()
                            .build()
                        ).execute()
                        val fallbackBody = if (fallbackResponse.isSuccessful) fallbackResponse.body else null
                        if (fallbackBody != null) {
                            Pair(fallbackBody.byteStream(), fallbackBody.contentLength())
                        } else {
                            fallbackResponse.close()
                            throw IOException("Download failed at the backend: ${fallbackResponse.code} (both $quality and $fallbackQuality failed)")
                        }
                    } else {
                        throw IOException("Download failed at the backend: ${response.code}")
                    }
                }

                // use closes the body stream after saving, also when saving throws.
                stream.first.use { input ->
                    val totalBytes = stream.second
                    // From API 29 the file goes through MediaStore; before that it is written
                    // straight into the public Movies folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveToMediaStore(context, fileName, input, totalBytes, onProgress)
                    } else {
                        saveToMovies(context, fileName, input, totalBytes, onProgress)
                    }
                }

                Result.success("Saved to Movies/DemoApp/$fileName")
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Downloads [remoteUrl] on the IO dispatcher and saves it as a sanitized [fileNameStem] under Movies
     * (DownloadToFileJob); any failure comes back as a failed Result.
     */
    suspend fun downloadToFile(
        context: Context,
        remoteUrl: String,
        fileNameStem: String,
        onProgress: (Float) -> Any?,
    ): Result<Unit> {
        @Suppress("UNCHECKED_CAST")
        val job = DownloadToFileJob(remoteUrl, context, fileNameStem, onProgress, null) as suspend CoroutineScope.() -> O3.Result
        val raw = withContext(Dispatchers.IO, job).a
        return O3.Result.a(raw)?.let { Result.failure(it) } ?: Result.success(Unit)
    }

    /**
     * Replaces every character outside `[a-zA-Z0-9._-]` with `_`, so path
     * separators can't reach the file name. The suffix check avoids
     * duplicating `.mp4`.
     */
    @JvmStatic
    fun sanitizeFileName(assetId: String): String {
        // A blank id gets a default name. For example, "a/b c" becomes "a_b_c.mp4", while
        // "clip.MP4" is kept as is.
        val safe = assetId.trim().ifBlank { "demoapp-travel" }
            .replace(Regex("[^a-zA-Z0-9._-]"), "_")
        return if (safe.endsWith(".mp4", ignoreCase = true)) safe else "$safe.mp4"
    }

    @JvmStatic
    fun saveToMovies(
        context: Context,
        fileName: String,
        input: InputStream,
        totalBytes: Long,
        onProgress: (Float) -> Unit,
    ) {
        val moviesDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "DemoApp"
        )
        // exists is checked first because mkdirs returns false when the folder is already there.
        if (!moviesDir.exists() && !moviesDir.mkdirs()) {
            throw IllegalStateException("Cannot create movies directory")
        }

        val file = File(moviesDir, fileName)
        // An existing file with the same name is truncated and overwritten.
        FileOutputStream(file).use { output ->
            copyWithProgress(input, output, totalBytes, onProgress)
        }

        // Notify the gallery
        val intent = android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun saveToMediaStore(
        context: Context,
        fileName: String,
        input: InputStream,
        totalBytes: Long,
        onProgress: (Float) -> Unit,
    ) {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/DemoApp")
            // IS_PENDING = 1 keeps the entry hidden from other apps until the write finishes.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IllegalStateException("Cannot create MediaStore entry")

        try {
            contentResolver.openOutputStream(uri)?.use { output ->
                copyWithProgress(input, output, totalBytes, onProgress)
            } ?: throw IllegalStateException("Cannot open output stream")

            // Clearing the values first means the update changes only IS_PENDING.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
        } catch (e: Exception) {
            // Deleting the entry leaves no half-written pending item behind; the original
            // exception is still rethrown.
            contentResolver.delete(uri, null, null)
            throw e
        }
    }

    private const val COPY_BUFFER_SIZE = 8192

    /**
     * Copies [input] to [output] in [COPY_BUFFER_SIZE] chunks. Invokes
     * [onProgress] with a 0..1 fraction after each chunk, using
     * [totalBytes] for the denominator. When [totalBytes] is `<= 0`
     * (length unknown), the callback is skipped for the intermediate
     * chunks but a final emit of `1f` still fires once the copy completes.
     */
    fun copyWithProgress(
        input: InputStream,
        output: OutputStream,
        totalBytes: Long,
        onProgress: (Float) -> Unit,
    ) {
        var written = 0L
        val buffer = ByteArray(COPY_BUFFER_SIZE)
        var n = input.read(buffer)
        while (n > 0) {
            output.write(buffer, 0, n)
            written += n
            if (totalBytes > 0L) {
                // For example, 4096 of 16384 bytes gives 0.25. The clamp caps the value at 1 when
                // more bytes arrive than the declared length.
                onProgress((written.toFloat() / totalBytes).coerceIn(0f, 1f))
            }
            n = input.read(buffer)
        }
        // Final emit at 1.0, also when totalBytes was unknown.
        onProgress(1f)
    }
}
