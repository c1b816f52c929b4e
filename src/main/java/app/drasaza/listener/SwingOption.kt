package app.drasaza.listener

/**
 * The record-setting option the setting select view is editing.
 */
enum class SwingOption {
    NONE,
    SWING_COUNT,
    HANDED,
    TIMER,
    FEEDBACK_ENABLED,
    FEEDBACK_TIME,
}
