/*
 * Serves two screens, chosen by kind. Kind 0 maps group C's radio_c ids to the IxraTo speed and
 * saves it the way the other speed listeners do. Any other kind sends a gender code through the
 * user-info view model. Each branch casts host to one activity type, so kind must match the screen
 * it is attached on.
 */
package app.fendavan

import android.widget.RadioGroup
import app.databinding.FormBinding
import app.ui.base.BaseActivity
import gender.Gender
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import playback.PlaybackSpeed

class HostRadioListener(
    private val host: BaseActivity<*>,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        when (kind) {
            0 -> {
                // Ids other than the four radio_c ones, such as -1 on a cleared group, return
                // before host is cast.
                val speed = when (checkedId) {
                    R.id.radio_c_x03 -> PlaybackSpeed.X_03
                    R.id.radio_c_x05 -> PlaybackSpeed.X_05
                    R.id.radio_c_x07 -> PlaybackSpeed.X_07
                    R.id.radio_c_x10 -> PlaybackSpeed.X_10
                    else -> return
                }
                (host as ReportVideoSpeedSettingActivity).run {
                    // Copying from speedHelper leaves the posture and full swing speeds unchanged.
                    speedHelper = speedHelper.copy(
                        reportVideoPlaySpeedIxraTo = speed
                    )
                    reportViewModel.updateSpeedSetting(speedHelper)
                }

            }

            else -> {
                (host as UserInfoSettingActivity).run {
                    // Here host is cast to UserInfoSettingActivity, so only that screen may use a
                    // kind other than 0.
                    with(binding as FormBinding) {
                        // An id matching none of the three options sends no code.
                        when (checkedId) {
                            // yesOption maps to FEMALE and noOption maps to MALE.
                            yesOption.id -> viewModel.launchSex(Gender.FEMALE.code)

                            noOption.id -> viewModel.launchSex(Gender.MALE.code)

                            // -1 marks an unspecified gender
                            otherOption.id -> viewModel.launchSex(-1)
                        }
                    }
                }
            }
        }
    }
}
