/*
 * Reacts to an initialization-done event by tearing down the loading UI held in the activity's
 * MainBinding.
 */
package kr.co.jaltabex.zenlevik.view.community

import app.databinding.MainBinding
import app.view2.makeGone
import kotlinx.coroutines.flow.FlowCollector

internal class InitializationDoneEventCollector(
    private val activity: CommunityActivity
) : FlowCollector<CommunityEventViewModel.Event> {
    override suspend fun emit(value: CommunityEventViewModel.Event) {
        // Any other Event subtype fails this cast with ClassCastException, so the collected flow
        // must carry only InitializationDoneEvent.
        val event = value as CommunityEventViewModel.Event.InitializationDoneEvent

        // Hides both loading card views, then stops the loading animation.
        with(activity.binding as MainBinding) {
            communityGolfAnimationLoadingCardViewBackground.makeGone()
            communityGolfAnimationLoadingCardView.makeGone()
            loadingAnimation.cancelAnimation()
        }
    }
}
