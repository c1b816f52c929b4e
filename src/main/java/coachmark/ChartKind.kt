package coachmark

/** The parts of the report's rhythm/tempo section a coach mark step points at. */
enum class ChartKind {
    MAIN,
    CHART,
    FEEDBACK,
}
