package kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera

import androidx.lifecycle.viewModelScope
import app.camera2.DefaultCameraSetting
import app.firebase.UserInfoState
import app.ui.base.BaseViewModel
import defaultcamera.initCameraSetting
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import result.SaveResult
import usersetting.UserSettingUseCases
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase

/**
 * Default camera (front/back) for swing analysis and focus drill. Each choice is stored locally at
 * once; leaving the screen uploads it ([defaultcamera.updateUserSettingInRemote]).
 */
class DefaultCameraSettingViewModel(
    val settingsRepository: UserSettingUseCases,
    val cameraRepository: UserLocalDataSource,
    val userRepository: UpdateUserSettingInRemoteUseCase
) : BaseViewModel() {

    val cameraIdState = MutableStateFlow<DefaultCameraSetting?>(null)
    val cameraIdFlow: StateFlow<DefaultCameraSetting?> = cameraIdState

    /** Whether the navigation's reset text is enabled. */
    val swingState = MutableStateFlow(false)
    val swingFlow: StateFlow<Boolean> = swingState

    val cameraIdSharedState = MutableSharedFlow<SaveResult>()
    val cameraIdShared: SharedFlow<SaveResult> = cameraIdSharedState

    /** The setting as loaded (or last stored remotely), compared against when saving. */
    var currentCameraId: DefaultCameraSetting? = null

    init {
        viewModelScope.launch {
            initCameraSetting()
            cameraIdState.collect { setting ->
                if (setting != null && setting != currentCameraId) {
                    cameraRepository.updateDefaultCameraSetting(UserInfoState.uid, setting)
                }
                swingState.value = setting != null && setting != DefaultCameraSetting()
            }
        }
    }
}
