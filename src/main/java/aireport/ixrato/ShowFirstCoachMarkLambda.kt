/*
 * Branch 0 runs showLastIxraToCoachMark in the fragment's lifecycle scope, so the coroutine is
 * cancelled when that lifecycle is destroyed. Any other branch dismisses and clears the current
 * coach mark.
 */
package aireport.ixrato

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ShowFirstCoachMarkLambda(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.showLastIxraToCoachMark()
                }
            }
            else -> {
                (fragment as AiReportIxraToFragment).also {
                    it.coachMark?.dismiss()
                    it.coachMark = null
                }
            }
        }
    }
}
