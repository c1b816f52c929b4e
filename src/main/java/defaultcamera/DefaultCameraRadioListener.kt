package defaultcamera

import android.widget.RadioGroup
import app.camera2.DefaultCameraSetting
import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity

class DefaultCameraRadioListener(private val activity: DefaultCameraSettingActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) = with(activity.viewModel) {
        // Each group lists the front camera first, the back camera second.
        val isBackCamera = checkedId == R.id.first_group_end_button || checkedId == R.id.second_group_end_button
        val cameraId = if(isBackCamera) GFECameraId.BACK.swigValue else GFECameraId.FRONT.swigValue
        // A null state is replaced by a default setting first; the left group holds the focus
        // drill camera, the right one the swing-analysis camera.
        if (group?.id == R.id.left_group) cameraIdState.update { (it ?: DefaultCameraSetting()).copy(cameraFocusDrill = cameraId) }
        else cameraIdState.update { (it ?: DefaultCameraSetting()).copy(cameraSwingAnalysis = cameraId) }
    }
}
