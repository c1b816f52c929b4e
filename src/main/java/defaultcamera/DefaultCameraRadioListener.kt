package defaultcamera

import android.widget.RadioGroup
import app.camera2.DefaultCameraSetting
import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity

class DefaultCameraRadioListener(private val activity: DefaultCameraSettingActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) = with(activity.viewModel) {
        val isBackCamera = checkedId == R.id.back_camera_rb
        // A null state is replaced by a default setting first; only the swing-analysis camera
        // changes, any other check falls back to front.
        cameraIdState.update { (it ?: DefaultCameraSetting()).copy(cameraSwingAnalysis = if(isBackCamera) GFECameraId.BACK.swigValue else GFECameraId.FRONT.swigValue) }
    }
}
