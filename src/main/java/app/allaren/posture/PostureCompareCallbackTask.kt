/*
 * Dispatches on selector: 0 shows the last tooltip, 1 sets up the timeline indicator, any other
 * value shows the fourth tooltip.
 */
package app.allaren.posture

class PostureCompareCallbackTask(
    private val fragment: PostureCompareFragment,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> fragment.showLastTooltip()
            1 -> fragment.setupTimeLineIndicator()
            else -> fragment.showFourthTooltip()
        }
    }
}
