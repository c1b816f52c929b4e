package coachmark

import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/** The steps of the report footer's "other functions" coach mark, in the order they are shown. */
enum class NoteCoachMarkStep(textResId: Int) : CoachMarkHost {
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
}
