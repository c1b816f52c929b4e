/*
 * When enabled, a click resets the report speed state to a default ReportVideoSpeedSetting by
 * writing _speedState directly; when disabled the click does nothing.
 */
package app.fendavan

import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import fendavan.ReportVideoSpeedSetting

class ResetClickAction(
    private val enabled: Boolean,
    private val activity: ReportVideoSpeedSettingActivity
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            // The update lambda ignores the current value, so all three speeds return to the
            // constructor defaults.
            activity.reportViewModel.run { _speedState.update { ReportVideoSpeedSetting() } }
        }
    }
}
