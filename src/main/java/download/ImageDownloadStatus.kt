package download

/** How saving the swing step images ended: saved, or failed. */
enum class ImageDownloadStatus {
    OK,
    FAIL,
}
