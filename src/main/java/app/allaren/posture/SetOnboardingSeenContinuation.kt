/*
 * Suspending callable that, when invoked, asks the view model to record the onboarding as seen.
 */
package app.allaren.posture

import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoViewModel

internal class SetOnboardingSeenContinuation(
    private val viewModel: PostureCompareVideoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setOnboardingSeen()
    }
}
