package app.swing2

/** Why the swing image download screen could not save or share an image. */
enum class DownloadErrorType {
    INVALID_DRAW_STATE,
    SAVE_FAILED,
    NETWORK_ERROR,
    IMAGE_LOAD_FAIL,
}

/** The error kinds under the name the share step reports them by. */
typealias DownloadError = DownloadErrorType
