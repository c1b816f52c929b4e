package lorretro

import android.view.View
import feedback.FeedbackType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

/**
 * 토글 관련 ClickListener (카메라 변경)
 */
class RhythmToggleClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> settingView.config?.showRecordType(FeedbackType.FEEDBACK_RHYTHM_TEMPO_FIRST)
            1 -> settingView.selectTempo()
            else -> { // 카메라 변경
                // Toggles between camera ids "0" and "1"; any id other than "0", including one
                // that is unset, becomes "0".
                val now = if ("0" == settingView.userValriTixSetting.cameraId)  "1" else "0"
                val setting = settingView.userValriTixSetting.copy(cameraId = now)
                // The setting is replaced by a copy, not mutated. It is stored before the views
                // are refreshed and the camera is changed.
                settingView.userValriTixSetting = setting
                settingView.updateSettingViews()
                settingView.config?.changeCameraId()
            }
        }
    }
}
