package coachmark

/** The steps of the full swing section's coach mark. */
enum class FullSwingCoachMarkType {
    FIRST,
    SECOND,
    LAST,
}
