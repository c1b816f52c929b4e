package status

/** What leaving the practice recorder means: nothing yet, show the result, or a cancel at some stage. */
enum class CancelStatus {
    NONE,
    SHOW_RESULT,
    UPDATE_SWING_COUNT,
    CANCEL_BEFORE_START,
    CANCEL_BEFORE_RECORD,
    CANCEL_DURING_PRACTICE,
}
