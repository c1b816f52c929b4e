package coachmark

/** The steps of the report footer's "other functions" coach mark, in the order they are shown. */
enum class CoachMarkStep {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    LAST,
}
