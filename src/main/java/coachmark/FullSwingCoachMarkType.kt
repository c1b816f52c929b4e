package coachmark

import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/** The steps of the full swing section's coach mark. */
enum class FullSwingCoachMarkType(textResId: Int) : CoachMarkHost {
    FIRST(R.string.coach_mark_full_swing_first),
    SECOND(R.string.coach_mark_full_swing_second),
    LAST(R.string.coach_mark_full_swing_last),
    ;

    private val pageConfig = ReportCoachMarkConfig(textResId, ordinal + 1)

    /** The first step points into the full swing tab, which shows it; the report screen shows the guide line and download steps. */
    val isFullSwingTypeAvailable: Boolean
        get() = this != FIRST

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.FULL_SWING
}
