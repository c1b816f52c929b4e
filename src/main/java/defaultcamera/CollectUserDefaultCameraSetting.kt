/*
 * Mirrors each emitted camera setting into the two radio groups: a back camera checks the end
 * button, and any other value checks the start button. Null emissions leave the groups unchanged.
 */
package defaultcamera

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity

internal suspend fun DefaultCameraSettingActivity.collectUserDefaultCameraSetting(): Nothing = viewModel.cameraIdFlow.collect { newUserDefaultCameraSetting ->
    newUserDefaultCameraSetting?.let { setting ->
        binding.rightGroup.check(if(setting.cameraSwingAnalysis == GFECameraId.BACK.swigValue) R.id.first_group_end_button else R.id.first_group_start_button)
        // The left group reflects the focus drill camera.
        binding.leftGroup.check(if(setting.cameraFocusDrill == GFECameraId.BACK.swigValue) R.id.second_group_end_button else R.id.second_group_start_button)
    }
}
