/*
 * Collects the subscription view model's token flow, which suspends the caller while the flow
 * keeps emitting, and switches the guide screen's button to match each emitted value.
 */
package ui.ixrato.guide

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

class RhythmGuideSubscribeCollector(private val activity: PracticeIxraToGuideActivity) {
    suspend fun collectUserIsSubscribe() {
        activity.userSubscriptionViewModel.token.collect(RhythmGuideSubscribeEmitter(activity))
    }

    private class RhythmGuideSubscribeEmitter(private val activity: PracticeIxraToGuideActivity) :
        FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Null leaves the current button untouched; only true and false pick a button.
            when (value) {
                true -> activity.showNotAdvancedButton()
                false -> activity.showGuideButton()
                else -> Unit
            }
        }
    }
}
