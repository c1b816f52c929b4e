/*
 * Loads the current user's camera setting into state, derives the swing flag and stores the loaded
 * value as the baseline that updateUserSettingInRemote compares against.
 */
package defaultcamera

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingViewModel
import app.firebase.UserInfoState

internal suspend fun DefaultCameraSettingViewModel.initCameraSetting() {
    val userUID = UserInfoState.uid
    cameraIdState.value = settingsRepository.updateDefaultCameraSetting(userUID)
    val new = cameraIdFlow.value
    val swingEnabled = if(new != null) {
        // The flag is true unless both cameras are front; for example, FRONT swing with BACK drill
        // gives true.
        !(new.cameraSwingAnalysis == GFECameraId.FRONT.swigValue && new.cameraFocusDrill == GFECameraId.FRONT.swigValue)
    } else { false }
    swingState.value = swingEnabled
    currentCameraId = cameraIdFlow.value
}
