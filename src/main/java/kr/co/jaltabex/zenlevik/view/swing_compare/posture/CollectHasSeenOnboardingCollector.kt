/*
 * Reacts to each onboarding state by starting the fragment's onboarding when the user has not seen
 * it yet.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture

import kotlinx.coroutines.flow.FlowCollector

import app.allaren.posture.PostureCompareVideoFragment

class CollectHasSeenOnboardingCollector(
    private val fragment: PostureCompareVideoFragment
) : FlowCollector<PostureCompareVideoViewModel.OnboardingState> {

    override suspend fun emit(value: PostureCompareVideoViewModel.OnboardingState) {
        // The cast holds because HasSeenOnboarding is the only OnboardingState subclass; a true
        // hasSeen does nothing.
        if (!(value as PostureCompareVideoViewModel.OnboardingState.HasSeenOnboarding).hasSeen) {
            fragment.startOnboarding()
        }
    }
}
