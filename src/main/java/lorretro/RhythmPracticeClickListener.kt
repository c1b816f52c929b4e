package lorretro

import android.view.View
import feedback.FeedbackType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * 연습 관련 ClickListener
 */
class RhythmPracticeClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            // Back closes the setting view as its own close button does: the setting is applied.
            0 -> (settingView.analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed()
            1 -> settingView.analyticsConfig.showRecordType(FeedbackType.FEEDBACK_RHYTHM_TEMPO_SECOND)
            // The guide is the rhythm/tempo web guide.
            2 -> settingView.analyticsConfig.showRecordType(FeedbackType.REFERENCE_SHORTEN)
            else -> {
                // Any actionType other than 0, 1 or 2 starts recording with the current setting.
                val screen = settingView.analyticsConfig.target as ValriTixActivity
                screen.applyIxraToSetting(settingView.recordSetting)
                screen.startRecordProcess()
            }
        }
    }
}
