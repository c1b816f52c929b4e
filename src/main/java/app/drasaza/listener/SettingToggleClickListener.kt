/*
 * Routes one click on the recording setting view by kind: feedback time, a snackbar message, the
 * base layout, or a camera toggle.
 */
package app.drasaza.listener

import android.view.View
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView

class SettingToggleClickListener(val view: DrasaZaSettingSelectView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> view.showFeedbackTimeOption()
            1 -> view.binding.snackBar.apply { setText(2132018168) }.show()
            2 -> view.showBaseLayout()
            else -> {
                // 카메라 설정 값을 "0"과 "1" 사이에서 전환
                val cameraFacing = if (view.recordSetting.cameraId == "0") "1" else "0"
                view.recordSetting = view.recordSetting.copy(cameraId = cameraFacing)
                view.updateCameraOption()
                view.host?.let { it.activity.drasaZaViewModel.switchCamera() }
            }
        }
    }
}
