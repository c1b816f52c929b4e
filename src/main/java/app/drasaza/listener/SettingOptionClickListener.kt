/*
 * Routes one click on the recording setting view by kind: timer, left hand, feedback, swing count,
 * start, or a fallback refresh.
 */
package app.drasaza.listener

import android.view.View
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView

class SettingOptionClickListener(val view: DrasaZaSettingSelectView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> view.showTimerOption()
            1 -> view.selectLeftHand()
            2 -> view.confirmOption(SwingOption.FEEDBACK_ENABLED)
            3 -> view.showSwingCountOption()
            // The view's recordSetting goes to the view model and is applied before the activity
            // either starts recording or, when that is not allowed yet, prepares it.
            4 -> view.host?.let { host ->
                val activity = host.activity
                activity.drasaZaViewModel.updateSwingSetting(view.recordSetting)
                activity.applyRecordSetting()
                if (DrasaZaActivity.canStartRecording()) {
                    activity.startRecording()
                } else {
                    activity.prepareRecording()
                }
            }
            else -> view.refreshOptions()
        }
    }
}
