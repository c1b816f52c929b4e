package lorretro.internal

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

// Kinds 1 and 2 of lorretro.RhythmSettingClickListener: a sound option and a reset of the rhythm
// setting, which the setting view (PracticeIxraToRecordSettingSelectView) does not hold; nothing in
// the app creates the listener with them, so they stand here, outside the build, until the view
// grows those parts.
class RhythmSettingClickListenerInternals(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            1 -> settingView.selectSound()
            2 -> PracticeIxraToRecordSettingSelectView.onResetClick(settingView)
        }
    }
}
