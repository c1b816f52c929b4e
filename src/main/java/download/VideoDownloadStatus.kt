package download

/** Where the report's swing video download stands: running, saved, or failed. */
enum class VideoDownloadStatus {
    LOADING,
    OK,
    FAIL,
}
