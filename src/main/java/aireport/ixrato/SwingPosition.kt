package aireport.ixrato

/** Which part of the swing the rhythm/tempo section's video and chart show. */
enum class SwingPosition {
    ALL,
    BACK_SWING,
    TOP_PAUSE,
    DOWN_SWING,
}
