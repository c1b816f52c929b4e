package kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.obrotor.UpdateUserSettingInRemote
import app.ui.base.BaseViewModel
import app.usecase.setting.UserSettingUseCases
import feedbackmodel.FeedbackDurationState
import feedbackmodel.FeedbackFocus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.SaveResult
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import usersetting.UserSettingUseCases as ObroTorSettingStore

/**
 * Feedback duration settings: the stored durations are loaded for subscribers, changed on the screen, stored
 * locally and sent to the server when the screen closes (SaveResult tells the caller what happened).
 */
class ObroTorSettingViewModel(
    val settingSource: UserSettingUseCases,
    val apiClient: ObroTorSettingStore,
    val preferences: UpdateUserSettingInRemoteUseCase,
) : BaseViewModel() {

    val mutableState = MutableStateFlow<FeedbackDurationState?>(null)
    val stateFlow: StateFlow<FeedbackDurationState?> = mutableState
    val state: MutableStateFlow<FeedbackDurationState?> get() = mutableState

    /** The durations as last stored on the server; a failed upload goes back to them. */
    var currentState: FeedbackDurationState? = null
    var userChanged = false
    var isChanged: Boolean
        get() = userChanged
        set(value) { userChanged = value }

    /** Whether the screen shows the switches (a subscriber's stored durations are loaded). */
    val preferSwitchingVisibility = MutableStateFlow(false)

    /** Whether reset has something to do. */
    val flagFlow: Flow<Boolean> = mutableState.map { it?.isEnabled == true }

    val eventChannel = MutableSharedFlow<SaveResult>()
    val events = eventChannel.asSharedFlow()

    fun load() {
        viewModelScope.launch {
            val stored = settingSource.loadSetting(UserInfoState.uid)
            mutableState.value = stored
            currentState = stored
        }
    }

    fun selectDuration(focus: FeedbackFocus, seconds: Int) {
        mutableState.update { value ->
            val current = value ?: FeedbackDurationState()
            when (focus) {
                FeedbackFocus.Main -> current.copy(mainValue = seconds)
                FeedbackFocus.Drill -> current.copy(drillValue = seconds)
                FeedbackFocus.RhythmFirst -> current.copy(rhythmFirstValue = seconds)
                FeedbackFocus.RhythmSecond -> current.copy(rhythmSecondValue = seconds)
            }
        }
        userChanged = true
    }

    /** On leaving: stores a change locally, then sends the settings to the server. */
    suspend fun updateUserSettingInRemote() {
        val changed = stateFlow.value
        if (userChanged && changed != null) apiClient.saveSetting(UserInfoState.uid, changed)
        UpdateUserSettingInRemote.update(this)
    }
}
