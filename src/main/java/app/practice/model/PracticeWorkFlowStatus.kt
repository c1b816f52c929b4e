package app.practice.model

/**
 * Where a practice stands after its feedback: recording again, or finished (successfully, by
 * failure or cancel, with or without recorded swings). It is handed back with the practice
 * metadata to the screen that started the practice. The order is read by ordinal: 2-3 failed,
 * 4 finished, 5-6 cancelled.
 */
enum class PracticeWorkFlowStatus {
    NONE,
    RECORD_RESTART,
    FINISH_FAILED_NO_SWING,
    FINISH_FAILED_HAVE_SWING,
    FINISH_SUCCESS,
    FINISH_CANCEL_NO_SWING,
    FINISH_CANCEL_HAVE_SWING,
}
