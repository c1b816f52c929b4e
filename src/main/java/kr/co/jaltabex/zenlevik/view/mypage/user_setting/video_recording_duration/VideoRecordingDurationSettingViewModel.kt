package kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration

import androidx.lifecycle.viewModelScope
import app.di.legacy.initVideoRecordingDuration
import app.firebase.UserInfoState
import app.ui.base.BaseViewModel
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import app.usecase.setting.UserSettingUseCases
import duration.CameraSetting
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.SaveResult
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase

/**
 * Swing recording length (standard or short). A choice is stored locally at once and uploaded
 * when the screen is left ([app.di.legacy.updateUserSettingInRemote]).
 */
class VideoRecordingDurationSettingViewModel(
    val settingsRepository: ReportVideoSpeedSettingUseCase,
    val preferenceRepository: UserSettingUseCases,
    val userSettings: UpdateUserSettingInRemoteUseCase
) : BaseViewModel() {

    val mutableDurationState = MutableStateFlow<CameraSetting?>(null)
    val durationState: MutableStateFlow<CameraSetting?> get() = mutableDurationState
    val videoRecordingDuration: StateFlow<CameraSetting?> = mutableDurationState

    /** Whether the navigation's reset text is enabled: the length is not the standard one. */
    val mutableEnabledState = MutableStateFlow(false)
    val resetEnable: StateFlow<Boolean> = mutableEnabledState

    /** The length as loaded (or last uploaded), compared against when saving. */
    var defaultSetting: CameraSetting? = null

    val pendingSettings = MutableSharedFlow<SaveResult>()
    val dataChangedSuccess: SharedFlow<SaveResult> = pendingSettings

    init {
        viewModelScope.launch {
            initVideoRecordingDuration(this@VideoRecordingDurationSettingViewModel)
            // Each choice that differs from the stored length is stored at once (also a return to the loaded one).
            var stored = defaultSetting
            mutableDurationState.collect { setting ->
                if (setting == null) return@collect
                mutableEnabledState.value = setting != CameraSetting.STANDARD
                if (setting != stored) preferenceRepository.updateVideoRecordingDuration(UserInfoState.uid, setting)
                stored = setting
            }
        }
    }
}
