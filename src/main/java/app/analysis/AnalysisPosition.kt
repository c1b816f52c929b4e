package app.analysis

/** The parts of the report's posture section that its coach mark scrolls to and points at. */
enum class AnalysisPosition {
    PROBLEM_TITLE,
    POSTURE_ANALYSIS_VIDEO,
    POSTURE_ANALYSIS_DESCRIPTION,
    POSTURE_PERFECT,
    YOUTUBE,
}
