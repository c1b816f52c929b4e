package coachmark

import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/** The pages of the report header's coach mark, in the order they are shown. */
enum class HeaderCoachMark(textResId: Int) : CoachMarkHost {
    FIRST(R.string.coach_mark_header_first),
    SECOND(R.string.coach_mark_header_second),
    THIRD(R.string.coach_mark_header_third),
    FOURTH(R.string.coach_mark_header_fourth),
    FIFTH(R.string.coach_mark_header_fifth),
    LAST(R.string.coach_mark_header_last),
    ;

    /** This page's text and number; the screen that shows it sets the listeners. */
    private val pageConfig = ReportCoachMarkConfig(textResId, ordinal + 1)

    /** The tab pages (third to fifth) point at the report's tab strip, so the report screen shows them; the header fragment shows the rest. */
    val isShowableCoachMark: Boolean
        get() = this == THIRD || this == FOURTH || this == FIFTH

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.HEADER
}
