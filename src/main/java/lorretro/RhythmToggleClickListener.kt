package lorretro

import android.view.View
import feedback.FeedbackType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * 토글 관련 ClickListener (카메라 변경)
 */
class RhythmToggleClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> settingView.analyticsConfig.showRecordType(FeedbackType.FEEDBACK_RHYTHM_TEMPO_FIRST)
            // The rhythm (tempo) option row opens its slider panel.
            1 -> settingView.binding.ixraToRecordSettingOptionRhythmLayout.performClick()
            else -> { // 카메라 변경
                // Toggles between camera ids "0" and "1"; any id other than "0", including one
                // that is unset, becomes "0".
                val now = if ("0" == settingView.recordSetting.cameraId)  "1" else "0"
                val setting = settingView.recordSetting.copy(cameraId = now)
                // The setting is replaced by a copy, not mutated. It is stored before the views
                // are refreshed and the camera is changed.
                settingView.recordSetting = setting
                // The handed icons' mirroring follows the camera.
                settingView.updateHandedIcons()
                (settingView.analyticsConfig.target as ValriTixActivity).viewModel.switchCamera()
            }
        }
    }
}
