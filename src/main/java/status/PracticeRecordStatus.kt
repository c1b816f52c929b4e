package status

/**
 * Stage of the practice recorder. The order matters: resuming restarts the countdown for
 * READY_SWING_RECORD and FIND_ADDRESS, and SWING_ANALYSIS..ANALYSIS_DONE is the analysing range.
 */
enum class PracticeRecordStatus {
    NONE,
    FINISH_FOUND,
    READY_SWING_RECORD,
    FIND_ADDRESS,
    SWING_ANALYSIS,
    ANALYSIS_DONE,

    // The recorder screen's own stages, under the names its collectors read.
    IDLE,
    START,
    RETRY_RECORD,
    FOUND_ADDRESS,
    SWING_RECORD,
    BACK_SWING,
    DOWN_SWING,
    FINISH_RECORD,
    RETRY_PROGRESS,
}
