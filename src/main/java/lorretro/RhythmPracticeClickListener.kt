package lorretro

import android.view.View
import feedback.FeedbackType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

/**
 * 연습 관련 ClickListener
 */
class RhythmPracticeClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> PracticeIxraToRecordSettingSelectView.onBackClick(settingView)
            // Does nothing when config is null, as in the default branch.
            1 -> settingView.config?.showRecordType(FeedbackType.FEEDBACK_RHYTHM_TEMPO_SECOND)
            2 -> settingView.showGuide()
            else -> {
                // Any actionType other than 0, 1 or 2 starts recording with the current setting.
                settingView.config?.let { config ->
                    val setting = settingView.userValriTixSetting
                    config.startRecord(setting)
                }
            }
        }
    }
}
