/*
 * Fetches a video for a state id and saves it locally: fetchManifestUrl polls the API until its
 * manifest lists a video URL, then downloadVideo hands that URL to MediaExporter. downloadVideo
 * reports phases through downloadState and progress through downloadProgress, moving from
 * FETCHING_URL to DOWNLOADING and back to IDLE before each return.
 */
package app.download

import android.content.Context
import app.points.TravelWorldApi
import app.rtc.MediaExporter
import app.ui.player.UiStateUpdater
import com.zalterio.playground.data.model.VideoManifestItem
import kotlinx.coroutines.delay

object VideoDownloader {

    suspend fun downloadVideo(
        context: Context,
        api: TravelWorldApi,
        stateId: String,
        projectId: Int?,
        downloadState: UiStateUpdater,
        downloadProgress: UiStateUpdater
    ): Result<Unit> {
        downloadState(DownloadState.FETCHING_URL)
        downloadProgress(0f)

        val urlResult = fetchManifestUrl(api, stateId, projectId)
        if (urlResult.isFailure) {
            downloadState(DownloadState.IDLE)
            return Result.failure(urlResult.exceptionOrNull() ?: Exception("Download failed"))
        }

        downloadState(DownloadState.DOWNLOADING)
        // Ids shorter than eight characters are used whole.
        val fileName = "examplestudio-${stateId.takeLast(8)}"
        val downloadResult = MediaExporter.downloadToFile(
            context = context,
            remoteUrl = urlResult.getOrThrow(),
            fileNameStem = fileName,
            onProgress = downloadProgress
        )

        // Reset to IDLE whether or not the download succeeded; its Result is returned unchanged.
        downloadState(DownloadState.IDLE)
        return downloadResult
    }

    suspend fun fetchManifestUrl(
        api: TravelWorldApi,
        stateId: String,
        projectId: Int?
    ): Result<String> {
        val downloadDeadline = System.currentTimeMillis() + 300_000L // 5 minutes
        while (true) {
            val result = runCatching {
                val manifest = api.getDownloadUrl(appId = stateId, projectId = projectId).manifest.filterIsInstance<VideoManifestItem>()
                // The first item whose trimmed video field is non-empty wins; manifest items of
                // other types were already dropped.
                val videoUrl = manifest.firstNotNullOfOrNull { item -> 
                    item.video.trim().takeIf { it.isNotEmpty() } 
                }
                // Throwing makes a manifest without a video URL a failure, so it is retried like a
                // request error.
                if (videoUrl != null) videoUrl else throw IllegalStateException("Download is not ready")
            }
            
            if (result.isSuccess) return result
            
            // Checked only after an attempt, so at least one attempt runs; that attempt's error is
            // returned.
            if (System.currentTimeMillis() > downloadDeadline) {
                return Result.failure(result.exceptionOrNull() ?: Exception("Download is not ready"))
            }
            delay(1500)
        }
    }
}
