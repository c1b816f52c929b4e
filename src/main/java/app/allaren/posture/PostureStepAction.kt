/*
 * Shows a tooltip by index: 0 shows the fourth tooltip, and any other value shows the last.
 */
package app.allaren.posture

internal class PostureStepAction(
    private val fragment: PostureCompareVideoFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.showFourthTooltip()
            else -> fragment.showLastTooltip()
        }
    }
}
