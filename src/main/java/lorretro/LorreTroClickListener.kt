package lorretro

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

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
            0 -> settingView.closeSettingView()
            1 -> settingView.selectCountdown()
            2 -> settingView.selectRecordCount()
            3 -> settingView.showGuide()
            else -> settingView.closeSettingView()
        }
    }
}
