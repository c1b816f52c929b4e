package report

/**
 * Where the "other problems" sheet of the report was opened from (reported with its analytics); the report
 * reports them by position, in this order.
 */
enum class ProblemSheetSource {
    FLOATING_BUTTON,
    MAIN_ANALYSIS,
    FLOW_BY_STEP,
}
