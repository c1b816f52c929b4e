package coachmark

import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/**
 * The steps of the report footer's "other functions" coach mark, in the order they are shown: the
 * memo's page (1), then the more button's and its menu's page (2, the count the menu shows).
 */
enum class NoteCoachMarkStep(textResId: Int, page: Int) : CoachMarkHost {
    FIRST(R.string.coach_mark_others_first, 1),
    SECOND(R.string.coach_mark_others_second, 2),
    LAST(R.string.coach_mark_others_last, 2),
    ;

    private val pageConfig = ReportCoachMarkConfig(textResId, page)

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.OTHERS

    /** Whether the group these steps belong to was already finished or skipped. */
    val isSkipped: Boolean get() = getPresenter().isShown()
}
