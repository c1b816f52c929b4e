/*
 * Saves a changed camera setting remotely and emits a SaveResult that collectIsDataChangedSuccess
 * turns into the activity result.
 */
package defaultcamera

import androidx.lifecycle.viewModelScope
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingViewModel
import result.SaveResult
import app.firebase.UserInfoState

internal suspend fun DefaultCameraSettingViewModel.updateUserSettingInRemote() = viewModelScope.run {
    val new = cameraIdFlow
    // currentCameraId holds the baseline set by initCameraSetting or by the last successful save.
    val isCameraSettingSame = currentCameraId == new.value
    // Guests, offline users and unchanged settings skip the remote update
    if(UserInfoState.isDefaultOrGuest() || !ZenleVikApp.AppHelper.isNetworkAvailable() || isCameraSettingSame) return@run cameraIdSharedState.emit(SaveResult.CANCELED)

    val isUserInfoUpdateSuccess = userRepository(UserInfoState.uid)
    if(isUserInfoUpdateSuccess) {
        // Advancing the baseline makes an unchanged repeat save emit CANCELED.
        currentCameraId = new.value
    } else {
        // On failure, the previous baseline is written back through cameraRepository.
        currentCameraId?.let { cameraRepository.updateDefaultCameraSetting(UserInfoState.uid, it) }
    }
    val status = if(isUserInfoUpdateSuccess) SaveResult.OK else SaveResult.FAIL
    cameraIdSharedState.emit(status)
}
