package app.swing4

/**
 * Which engine analysis a video gets: a recorded swing, a loaded video, a posture drill or a rhythm/tempo drill.
 */
enum class AnalysisMode {
    SWING,
    LOAD,
    POSTURE,
    RHYTHM
}
