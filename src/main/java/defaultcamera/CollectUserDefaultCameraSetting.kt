package defaultcamera

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity

internal suspend fun DefaultCameraSettingActivity.collectUserDefaultCameraSetting() = viewModel.cameraIdFlow.collect { newUserDefaultCameraSetting ->
    newUserDefaultCameraSetting?.let { setting ->
        binding.defaultCameraSettingSwingAnalysisRadioGroup.check(if(setting.cameraSwingAnalysis == GFECameraId.BACK.swigValue) R.id.back_camera_rb else R.id.front_camera_rb)
        // The focus drill group uses the left-side buttons, which are separate ids from the
        // swing-analysis ones.
        binding.defaultCameraSettingFocusDrillRadioGroup.check(if(setting.cameraFocusDrill == GFECameraId.BACK.swigValue) R.id.left_back_camera_rb else R.id.left_front_camera_rb)
    }
}
