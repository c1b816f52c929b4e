package app.zalvenex

/**
 * State of the imported video's player on the analysis screen.
 */
enum class JalviRaStatus {
    NONE,
    VIDEO_NOT_SUPPORT,
}
