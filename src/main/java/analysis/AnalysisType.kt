package analysis

/**
 * Where a recording or an imported video stands in the analysis process. The record screen reads
 * the ordinal: FIND_ADDRESS (1) shows the ready layout, RECORDING (2) the time count, FINISH_FOUND
 * (4) plays the capture sound and SWING_ANALYSIS (5) shows the analysis progress.
 */
enum class AnalysisType {
    NONE,
    FIND_ADDRESS,
    RECORDING,
    ADDRESS_FOUND,
    FINISH_FOUND,
    SWING_ANALYSIS,
    PRACTICE_POSTURE,
    PRACTICE_RHYTHM_TEMPO,
}
