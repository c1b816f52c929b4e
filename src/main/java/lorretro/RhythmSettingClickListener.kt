package lorretro

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

/**
 * 설정 관련 ClickListener
 */
class RhythmSettingClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 closes, 1 selects sound, 2 resets; every other value, including negatives, selects the
        // tempo.
        when (actionType) {
            0 -> settingView.closeSettingView()
            1 -> settingView.selectSound()
            2 -> PracticeIxraToRecordSettingSelectView.onResetClick(settingView)
            else -> settingView.selectTempo()
        }
    }
}
