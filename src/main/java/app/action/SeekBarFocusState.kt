package app.action

/** Whether the full swing tab's video frames are ready (INIT_DONE), so its seek bar can be used. */
enum class SeekBarFocusState {
    NONE,
    INIT_DONE,
}
