package options

/** The options of the posture practice's record settings sheet; the sheet picks its title by ordinal. */
enum class PostureOption {
    SWING_COUNT,
    TIMER,
    FEEDBACK_POSTURE,
}
