package tooltip

import kr.co.jaltabex.zenlevik.R

/**
 * The steps of the posture compare onboarding, in the order they are shown. The screen sets the
 * callbacks before it shows a step: [onDone] moves on, [onHide] skips, [onPrevious] goes back.
 */
enum class TooltipStep(val textResId: Int) {
    FIRST(R.string.posture_compare_tooltip_time_line),
    SECOND(R.string.posture_compare_tooltip_sync),
    THIRD(R.string.posture_compare_tooltip_step),
    FOURTH(R.string.posture_compare_tooltip_view_change),
    LAST(R.string.posture_compare_tooltip_drawer);

    var onDone: (() -> Unit)? = null
    var onHide: (() -> Unit)? = null
    var onPrevious: (() -> Unit)? = null
}
