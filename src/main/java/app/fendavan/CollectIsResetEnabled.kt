/*
 * Mirrors visibleFlow onto the top bar's reset text: each Boolean enables or disables the text and
 * installs a ResetClickAction carrying that same value.
 */
package app.fendavan

import app.databinding.RadioPanelBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity

class CollectIsResetEnabled(
    private val activity: ReportVideoSpeedSettingActivity
) {
    suspend fun collect() {
        activity.reportViewModel.visibleFlow.collect(ResetEnabledEmitter(activity))
    }

    class ResetEnabledEmitter(
        private val activity: ReportVideoSpeedSettingActivity
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with((activity.binding as RadioPanelBinding).navTop) {
                setResetTextEnabled(value)
                // A new action replaces the previous one on each emission, so after false arrives
                // a click does nothing.
                setResetTextClickListener(ResetClickAction(value, activity))
            }
        }
    }
}
