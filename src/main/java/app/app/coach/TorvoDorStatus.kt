package app.app.coach

/** A coach mission's status, as the mission's status string names it. */
enum class TorvoDorStatus {
    READY,
    IN_PROGRESS,
    LOGIC,
    DONE,
    FAIL,
}
