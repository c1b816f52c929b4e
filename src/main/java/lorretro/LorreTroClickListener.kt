package lorretro

import android.view.View
import feedback.FeedbackType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * 녹화 관련 ClickListener
 */
class LorreTroClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // actionType 0 closes, 1 selects countdown, 2 selects record count, 3 shows the guide; any
        // other value also closes.
        when (actionType) {
            // Closing applies the setting, as the view's own close button does; the countdown is
            // the ready timer and the record count the swing count, whose option rows open their panels.
            0 -> (settingView.analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed()
            1 -> settingView.binding.ixraToRecordSettingOptionTimerLayout.performClick()
            2 -> settingView.binding.ixraToRecordSettingOptionSwingCountLayout.performClick()
            3 -> settingView.analyticsConfig.showRecordType(FeedbackType.REFERENCE_SHORTEN)
            else -> (settingView.analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed()
        }
    }
}
