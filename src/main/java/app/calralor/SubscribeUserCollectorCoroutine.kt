package app.calralor

import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity

/** Keeps the guide's subscriber flag, which the start button reads, in step with the subscription. */
class SubscribeUserCollectorCoroutine(
    private val activity: PracticeCalraLorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null value means the state is not known yet, so the flag stays as it is.
        activity.subscriptionViewModel.tokenFlow.collect { value -> if (value != null) activity.isSubscribed = value }
    }
}
