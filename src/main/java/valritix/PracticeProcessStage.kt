package valritix

/**
 * The stages of a practice that the record screen reacts to (PracticeProcessResultCollector): the
 * address search and its retry, the back and down swing, the practice's finish and its result.
 */
enum class PracticeProcessStage {
    FindAddress,
    RetryAddress,
    BackSwing,
    DownSwing,
    Finish,
    ShowPracticeResult,
    ErrorTimeout,
}
