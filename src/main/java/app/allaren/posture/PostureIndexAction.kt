/*
 * Shows a tooltip by index: 1 shows the third tooltip, while 0 and any other value show the last.
 */
package app.allaren.posture

internal class PostureIndexAction(
    private val fragment: PostureCompareVideoFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.showLastTooltip()
            1 -> fragment.showThirdTooltip()
            else -> fragment.showLastTooltip()
        }
    }
}
