package report

/** The AI report's tabs, in the order of the report's view pager. */
enum class UserTab {
    POSTURE_ANALYSIS,
    FULL_SWING,
    RHYTHM_TEMPO,
}
