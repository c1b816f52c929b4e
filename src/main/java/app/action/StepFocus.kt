package app.action

/** Whether the guide line screen's playback controls are focused (shown) or faded out. */
enum class StepFocus {
    FOCUSED,
    UNFOCUSED,
}
