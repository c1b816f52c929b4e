package download

/** The steps a pro-resource download reports to its listener. */
enum class DownloadState {
    OFFLINE,
    START_DOWNLOAD,
    START_FRAME_EXTRACT,
    SUCCESS,
    ERROR
}
