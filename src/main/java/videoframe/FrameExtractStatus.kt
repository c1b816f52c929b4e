package videoframe

/** Progress of extracting a swing video's frames to image files. */
enum class FrameExtractStatus {
    FRAME_EXTRACTING,
    FRAME_EXTRACT_DONE,
}
