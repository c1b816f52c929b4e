/*
 * Routes a click on the record setting view by actionType: 0 closes the setting through the
 * hosting ValriTixActivity, 1 and 2 do nothing, and any other value opens the rhythm option row by
 * simulating its click.
 */
package lorretro

import android.view.View
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

/**
 * 설정 관련 ClickListener
 */
class RhythmSettingClickListener(
    val settingView: PracticeIxraToRecordSettingSelectView,
    val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> (settingView.analyticsConfig.target as ValriTixActivity).onIxraToSettingClosed()
            // The sound and reset kinds stand in internal/RhythmSettingClickListenerInternals.kt.
            1, 2 -> Unit
            else -> settingView.binding.ixraToRecordSettingOptionRhythmLayout.performClick()
        }
    }
}
