package practice

/**
 * A practice's status as the server stores it ([value]); a practice starts, then finishes, fails
 * with an error or is cancelled.
 */
enum class PracticeStatus(val value: String) {
    PRACTICE_STATUS_START("start"),
    PRACTICE_STATUS_FINISH("finish"),
    PRACTICE_STATUS_ERROR("error"),
    PRACTICE_STATUS_CANCEL("cancel"),
}
