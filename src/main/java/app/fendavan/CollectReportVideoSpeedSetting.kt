/*
 * Renders a stored ReportVideoSpeedSetting onto three radio groups and their labels. collect()
 * feeds each emission of speedFlow to the emitter. The emitter caches a non-null value in
 * activity.speedHelper, then checks the button matching each PlaybackSpeed field. It sets each
 * label from that speed's label(). Group B shows the posture analysis speed, group A full swing
 * and group C IxraTo.
 */
package app.fendavan

import app.databinding.RadioPanelBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import playback.PlaybackSpeed
import fendavan.ReportVideoSpeedSetting

class CollectReportVideoSpeedSetting(
    private val activity: ReportVideoSpeedSettingActivity
) {
    suspend fun collect() {
        activity.reportViewModel.speedFlow.collect(ReportVideoSpeedSettingEmitter(activity))
    }

    class ReportVideoSpeedSettingEmitter(
        private val activity: ReportVideoSpeedSettingActivity
    ) : FlowCollector<ReportVideoSpeedSetting?> {
        override suspend fun emit(value: ReportVideoSpeedSetting?) {
            // A null emission leaves speedHelper and the checked buttons as they were.
            if (value == null) return
            // Stored before any check() call: RadioGroup.check notifies an attached change
            // listener, and the speed listeners build their update from speedHelper, so it must
            // already hold this value.
            activity.speedHelper = value
            with(activity.binding as RadioPanelBinding) {
                // Each of the four speeds maps to one button of group B, e.g. X_07 checks
                // radio_x07; the other groups use the radio_a_ and radio_c_ ids.
                when (value.reportVideoPlaySpeedPostureAnalysis) {
                    PlaybackSpeed.X_03 -> radioGroupB.check(R.id.radio_x03)
                    PlaybackSpeed.X_05 -> radioGroupB.check(R.id.radio_x05)
                    PlaybackSpeed.X_07 -> radioGroupB.check(R.id.radio_x07)
                    PlaybackSpeed.X_10 -> radioGroupB.check(R.id.radio_x10)
                }
                // The label always follows the speed just checked, not the previous button.
                labelB.text = value.reportVideoPlaySpeedPostureAnalysis.label()
                when (value.reportVideoPlaySpeedFullSwing) {
                    PlaybackSpeed.X_03 -> radioGroupA.check(R.id.radio_a_x03)
                    PlaybackSpeed.X_05 -> radioGroupA.check(R.id.radio_a_x05)
                    PlaybackSpeed.X_07 -> radioGroupA.check(R.id.radio_a_x07)
                    PlaybackSpeed.X_10 -> radioGroupA.check(R.id.radio_a_x10)
                }
                labelA.text = value.reportVideoPlaySpeedFullSwing.label()
                when (value.reportVideoPlaySpeedIxraTo) {
                    PlaybackSpeed.X_03 -> radioGroupC.check(R.id.radio_c_x03)
                    PlaybackSpeed.X_05 -> radioGroupC.check(R.id.radio_c_x05)
                    PlaybackSpeed.X_07 -> radioGroupC.check(R.id.radio_c_x07)
                    PlaybackSpeed.X_10 -> radioGroupC.check(R.id.radio_c_x10)
                }
                labelC.text = value.reportVideoPlaySpeedIxraTo.label()
            }
        }
    }
}
