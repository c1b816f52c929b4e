package app.allaren.posture

import kotlinx.coroutines.CoroutineScope

/**
 * Ends the onboarding when the screen asks for it (a back press while a tooltip shows emits the
 * reset event).
 */
class ResetOnboardingCollector(
    private val fragment: PostureCompareFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.postureViewModel.resetState.collect {
            fragment.finishOnboarding()
        }
    }
}
