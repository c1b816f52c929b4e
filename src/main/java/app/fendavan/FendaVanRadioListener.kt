/*
 * Turns a checked radio id into a PlaybackSpeed and saves it. Kind 0 reads group B's radio_x ids
 * and sets the posture analysis speed; any other kind reads group A's radio_a_ ids and sets full
 * swing. Both branches replace speedHelper with a copy changing one field, then pass it to
 * updateSpeedSetting.
 */
package app.fendavan

import android.widget.RadioGroup
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import playback.PlaybackSpeed

class FendaVanRadioListener(
    private val activity: ReportVideoSpeedSettingActivity,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        when (kind) {
            0 -> {
                // Any other id, including the -1 RadioGroup reports when its check is cleared,
                // returns without an update.
                val speed = when (checkedId) {
                    R.id.radio_x03 -> PlaybackSpeed.X_03
                    R.id.radio_x05 -> PlaybackSpeed.X_05
                    R.id.radio_x07 -> PlaybackSpeed.X_07
                    R.id.radio_x10 -> PlaybackSpeed.X_10
                    else -> return
                }

                activity.run {
                    // copy keeps the other speeds: checking radio_x07 with full swing at X_05
                    // saves posture X_07 and full swing still X_05.
                    speedHelper = speedHelper.copy(
                        reportVideoPlaySpeedPostureAnalysis = speed
                    )
                    reportViewModel.updateSpeedSetting(speedHelper)
                }
            }

            else -> {
                val speed = when (checkedId) {
                    R.id.radio_a_x03 -> PlaybackSpeed.X_03
                    R.id.radio_a_x05 -> PlaybackSpeed.X_05
                    R.id.radio_a_x07 -> PlaybackSpeed.X_07
                    R.id.radio_a_x10 -> PlaybackSpeed.X_10
                    else -> return
                }
                activity.run {
                    // As in kind 0, speedHelper is replaced first and then that same value is sent
                    // to the view model.
                    speedHelper = speedHelper.copy(
                        reportVideoPlaySpeedFullSwing = speed
                    )
                    reportViewModel.updateSpeedSetting(speedHelper)
                }
            }
        }

    }

}
