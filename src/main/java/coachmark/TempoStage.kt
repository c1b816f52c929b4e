package coachmark

/** The steps of the rhythm/tempo section's coach mark, in the order they are shown. */
enum class TempoStage {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    LAST,
}
