/*
 * Holds the my-page screen's event streams and text state; CheckUserSessionJob and InitDataJob
 * emit the events, and InitDataJob writes the state flows.
 */
package mypage.events

import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import flowutil.debugFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MyPageViewModel : BaseViewModel() {
    sealed class MyPageEvent {
        data class UserSessionExist(
            val exist: Unit
        ) : MyPageEvent()

        data class IsGuestMode(
            val isGuest: Boolean
        ) : MyPageEvent()
    }

    val userSessionEvents = StateFlowFactory.create<MyPageEvent>()
    val userSessionFlow = FlowHolder(userSessionEvents)

    val guestModeEvents = StateFlowFactory.create<MyPageEvent>()
    val guestModeEventFlow = FlowHolder(guestModeEvents)

    /**
     * InitDataJob sets this to true when any profile value was missing; it is not set from the
     * guest check.
     */
    val isGuestMode = MutableStateFlow(false)
    val isGuestModeState = isGuestMode.debugFlow()

    /**
     * Each mutable flow is paired with a debugFlow view for observers, and every text starts empty
     * until InitDataJob sets it.
     */
    val nameText = MutableStateFlow("")
    val nameTextFlow = nameText.debugFlow()

    val idText = MutableStateFlow("")
    val idTextFlow = idText.debugFlow()

    val scoreText = MutableStateFlow("")
    val scoreTextFlow = scoreText.debugFlow()

    val emailText = MutableStateFlow("")
    val emailTextFlow = emailText.debugFlow()

    val handText = MutableStateFlow("")
    val handTextFlow = handText.debugFlow()

}
