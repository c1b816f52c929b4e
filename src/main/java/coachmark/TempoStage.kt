package coachmark

/**
 * The steps of the rhythm/tempo section's coach mark, in the order they are shown, each with the
 * part of the section ([chartKind]) it points at.
 */
enum class TempoStage(val chartKind: ChartKind) {
    FIRST(ChartKind.MAIN),
    SECOND(ChartKind.CHART),
    THIRD(ChartKind.CHART),
    FOURTH(ChartKind.FEEDBACK),
    LAST(ChartKind.MAIN),
}
