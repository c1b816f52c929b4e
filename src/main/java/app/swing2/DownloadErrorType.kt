package app.swing2

/** Why the swing image download screen could not save an image. */
enum class DownloadErrorType {
    INVALID_DRAW_STATE,
    SAVE_FAILED,
}
