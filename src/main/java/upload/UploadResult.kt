package upload

/** Outcome of uploading a practice's output files to cloud storage. */
enum class UploadResult {
    SUCCESS,
    FAIL,
    IMAGE_NOT_FOUND,
    RAW_DATA_NOT_FOUND,
    CANCEL
}
