package app.swing.video

/**
 * What a [SwingVideoPlayer]'s playback loop does on each tick: play at the set speed, stay
 * paused, or step frames forward/backward (one frame, or speedIndex frames for the fast and
 * multiple forms) while a seek button is held.
 */
enum class PlaybackState {
    PLAY,
    PAUSE,
    FORWARD,
    FORWARD_FAST,
    REWIND,
    REWIND_FAST,
    SEEK_FORWARD,
    SEEK_FORWARD_MULTIPLE,
    SEEK_BACKWARD,
    SEEK_BACKWARD_MULTIPLE,
}
