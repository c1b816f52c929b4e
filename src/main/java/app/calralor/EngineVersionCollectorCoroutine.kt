package app.calralor

import app.ui.callbacks2.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity

/**
 * Once the engine has been switched to the advanced one (the start button's change dialog), the guide
 * tells the user it is applied and then asks for the camera (ActionLambda 4).
 */
class EngineVersionCollectorCoroutine(
    private val activity: PracticeCalraLorActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.engineVersionViewModel.events.collect { event ->
            if (event is EngineVersionViewModel.UiEvent.EngineVersionChanged && event.engineVersion.isAdvancedEngine()) {
                activity.pendingSubscription = null
                ActionLambda(activity, 4).invoke()
            }
        }
    }
}
