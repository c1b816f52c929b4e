package coachmark

import app.analysis.AnalysisPosition
import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/** The steps of the posture section's coach mark, in the order they are shown. */
enum class CoachMarkStep(textResId: Int) : CoachMarkHost {
    FIRST(R.string.coach_mark_posture_first),
    SECOND(R.string.coach_mark_posture_second),
    THIRD(R.string.coach_mark_posture_third),
    FOURTH(R.string.coach_mark_posture_fourth),
    FIFTH(R.string.coach_mark_posture_fifth),
    SIXTH(R.string.coach_mark_posture_sixth),
    SEVENTH(R.string.coach_mark_posture_seventh),
    LAST(R.string.coach_mark_posture_last),
    ;

    private val pageConfig = ReportCoachMarkConfig(textResId, ordinal + 1)

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.POSTURE

    /**
     * The part of the posture section a step of its coach mark points at: the problem title, the
     * analysis video, the five description steps, then the YouTube list.
     */
    val section: AnalysisPosition
        get() = when (this) {
            FIRST -> AnalysisPosition.PROBLEM_TITLE
            SECOND -> AnalysisPosition.POSTURE_ANALYSIS_VIDEO
            LAST -> AnalysisPosition.YOUTUBE
            else -> AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION
        }
}
