package coachmark

import app.analysis.AnalysisPosition
import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/** The steps of the report footer's "other functions" coach mark, in the order they are shown. */
enum class CoachMarkStep(textResId: Int) : CoachMarkHost {
    FIRST(R.string.coach_mark_others_first),
    SECOND(R.string.coach_mark_others_second),
    THIRD(R.string.coach_mark_others_third),
    FOURTH(R.string.coach_mark_others_fourth),
    FIFTH(R.string.coach_mark_others_fifth),
    SIXTH(R.string.coach_mark_others_sixth),
    SEVENTH(R.string.coach_mark_others_seventh),
    LAST(R.string.coach_mark_others_last),
    ;

    private val pageConfig = ReportCoachMarkConfig(textResId, ordinal + 1)

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.OTHERS

    /** Whether the group these steps belong to was already finished or skipped. */
    val isSkipped: Boolean get() = getPresenter().isShown()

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
