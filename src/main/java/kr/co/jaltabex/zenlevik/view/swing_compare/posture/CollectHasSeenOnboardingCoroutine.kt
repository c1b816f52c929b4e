/*
 * Collects the fragment's view-model onboarding flow through CollectHasSeenOnboardingCollector, so
 * each emitted state can start onboarding.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture

import kotlinx.coroutines.CoroutineScope

import app.allaren.posture.PostureCompareVideoFragment

class CollectHasSeenOnboardingCoroutine(
    private val fragment: PostureCompareVideoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.videoViewModel
        val flowCollector = CollectHasSeenOnboardingCollector(fragment)
        // Collecting a shared flow never completes normally, so this suspends until the scope is
        // cancelled.
        viewModel.onboardingLiveData.collect(flowCollector)
    }
}
