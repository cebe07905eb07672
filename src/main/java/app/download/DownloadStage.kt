package app.download

/** Where a video download stands: looking up its URL, then downloading. */
enum class DownloadStage { IDLE, FETCHING_URL, DOWNLOADING }

/** The name VideoDownloader gives the stages. */
typealias DownloadState = DownloadStage
