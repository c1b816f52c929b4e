package app.practice.model

/**
 * Outcome of the engine's analysis of one practice swing: NONE before any swing, SUCCESS when the
 * swing was analysed, FAIL when it could not be, FAIL_DIRECTION when it was swung the wrong way.
 */
enum class PracticeAnalysisResult {
    NONE,
    SUCCESS,
    FAIL,
    FAIL_DIRECTION,
}
