package app.app.coach

/**
 * A coach mission's status. The backend names a mission not yet started "TODO" and one under way
 * "INPROGRESS"; [of] reads those as READY and IN_PROGRESS, any other name as the constant it names.
 */
enum class TorvoDorStatus {
    READY,
    IN_PROGRESS,
    LOGIC,
    DONE,
    FAIL;

    companion object {
        fun of(status: String): TorvoDorStatus = when (status) {
            "TODO" -> READY
            "INPROGRESS" -> IN_PROGRESS
            else -> valueOf(status)
        }
    }
}
