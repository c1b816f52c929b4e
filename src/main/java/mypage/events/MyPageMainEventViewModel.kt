/*
 * Holds the my-page main screen's navigation and dialog event streams, each exposed through a
 * FlowHolder.
 */
package mypage.events

import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyPageMainEventViewModel : BaseViewModel() {

    sealed class MainEvent {
        data class ShowLoginRequireDialog(val showDialog: Unit) : MainEvent()
        data class ShowUserDataChangedToast(val showToast: Unit) : MainEvent()
    }

    /**
     * Carries ShowLoginRequireDialog and also ShowUserDataChangedToast from
     * ShowUserDataChangedToastJob, so collectors must check the subtype.
     */
    val showLoginRequireEvents = StateFlowFactory.create<MainEvent>()
    val showLoginRequireFlow = FlowHolder(showLoginRequireEvents)

    val toLoginEvents = StateFlowFactory.create<Boolean>()
    val toLoginFlow = FlowHolder(toLoginEvents)

    /**
     * This stream is private, so only toMyPageSetting can emit on it.
     */
    private val toMyPageSettingEvents = StateFlowFactory.create<Unit>()
    val toMyPageSettingFlow = FlowHolder(toMyPageSettingEvents)

    /**
     * Emits inside viewModelScope so that non-suspending callers can trigger the dialog.
     */
    fun showLoginRequireDialog() {
        viewModelScope.launch {
            showLoginRequireEvents.emit(
                MainEvent.ShowLoginRequireDialog(Unit)
            )
        }
    }

    fun toMyPageSetting() {
        viewModelScope.launch {
            toMyPageSettingEvents.emit(Unit)
        }
    }

}
