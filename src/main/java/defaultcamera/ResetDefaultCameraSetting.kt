/*
 * Replaces the camera state with a fresh DefaultCameraSetting, whatever it held before.
 */
package defaultcamera

import app.camera2.DefaultCameraSetting
import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingViewModel

internal fun DefaultCameraSettingViewModel.resetDefaultCameraSetting() {
    cameraIdState.update { DefaultCameraSetting() }
}
