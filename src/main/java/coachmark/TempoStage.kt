package coachmark

import app.coachmark.CoachMarkSection
import kr.co.jaltabex.zenlevik.R

/**
 * The steps of the rhythm/tempo section's coach mark, in the order they are shown, each with the
 * part of the section ([chartKind]) it points at.
 */
enum class TempoStage(val chartKind: ChartKind, textResId: Int) : CoachMarkHost {
    FIRST(ChartKind.MAIN, R.string.coach_mark_rhythm_first),
    SECOND(ChartKind.CHART, R.string.coach_mark_rhythm_second),
    THIRD(ChartKind.FEEDBACK, R.string.coach_mark_rhythm_third),
    FOURTH(ChartKind.FEEDBACK, R.string.coach_mark_rhythm_fourth),
    LAST(ChartKind.MAIN, R.string.coach_mark_rhythm_last),
    ;

    private val pageConfig = ReportCoachMarkConfig(textResId, ordinal + 1)

    /** The part of the section under the name the chart screen reads. */
    val kind: ChartKind get() = chartKind

    override fun getConfig(): ReportCoachMarkConfig = pageConfig

    override fun getPresenter(): CoachMarkSection = CoachMarkSection.RHYTHM
}
