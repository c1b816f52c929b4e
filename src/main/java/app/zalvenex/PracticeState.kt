package app.zalvenex

/**
 * Whether the practice recording screen's camera runs (RESUME) or is held (PAUSE), e.g. while the
 * feedback screen or a dialog covers it.
 */
enum class PracticeState {
    RESUME,
    PAUSE,
}
