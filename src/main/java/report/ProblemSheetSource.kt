package report

/** Where the "other problems" sheet of the report was opened from (reported with its analytics). */
enum class ProblemSheetSource {
    MAIN_ANALYSIS,
    FLOW_BY_STEP,
    FLOATING_BUTTON,
}
