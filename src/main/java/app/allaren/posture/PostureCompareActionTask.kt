/*
 * Runs an onboarding step chosen by selector: 0 shows the third tooltip, 1 marks onboarding seen
 * and finishes it, any other value shows the second tooltip.
 */
package app.allaren.posture

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PostureCompareActionTask(
    private val fragment: PostureCompareFragment,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> fragment.showThirdTooltip()
            1 -> {
                fragment.videoViewModel.apply {
                    // Not awaited, so finishOnboarding is called without waiting for
                    // setOnboardingSeen to complete.
                    viewModelScope.launch {
                        setOnboardingSeen()
                    }
                }
                fragment.finishOnboarding()
            }
            else -> fragment.showSecondTooltip()
        }
    }
}
