package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.ui.base.BaseViewModel
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import fendavan.ReportVideoSpeedSetting
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.SaveResult
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase

/**
 * Play speed of the report videos (posture analysis, full swing, rhythm and tempo). A change is
 * stored locally at once and uploaded when the screen is left ([app.fendavan.FendaVanUpdateCoroutine]).
 */
class ReportVideoSpeedSettingViewModel(
    val fullSwingUseCase: ReportVideoSpeedSettingUseCase,
    val postureUseCase: ReportVideoSpeedSettingUseCase,
    val syncUseCase: UpdateUserSettingInRemoteUseCase
) : BaseViewModel() {

    val _speedState = MutableStateFlow<ReportVideoSpeedSetting?>(null)
    val speedState: MutableStateFlow<ReportVideoSpeedSetting?> get() = _speedState
    val speedFlow: StateFlow<ReportVideoSpeedSetting?> = _speedState

    /** Whether the navigation's reset text is enabled: the setting differs from the defaults. */
    val visibleState = MutableStateFlow(false)
    val visibleFlow: StateFlow<Boolean> = visibleState

    /** The setting as loaded (or last uploaded), compared against when saving. */
    var currentSpeed: ReportVideoSpeedSetting? = null

    val eventChannel = MutableSharedFlow<SaveResult>()
    val eventFlow: SharedFlow<SaveResult> = eventChannel

    fun updateSpeedSetting(setting: ReportVideoSpeedSetting) {
        _speedState.value = setting
    }

    init {
        // Every setting after the loaded one (a choice or a reset) is stored locally.
        viewModelScope.launch {
            var changed = false
            _speedState.collect { setting ->
                if (setting == null) return@collect
                visibleState.value = setting != ReportVideoSpeedSetting()
                if (currentSpeed != null && (changed || setting != currentSpeed)) {
                    changed = true
                    postureUseCase.updateReportVideoSpeedSetting(UserInfoState.uid, setting)
                }
            }
        }
    }
}
