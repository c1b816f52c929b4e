/*
 * Radio group listener shared by two settings screens and chosen by tabType: 0 maps the checked
 * option to a report tab and writes it to the report view model, and any other value hands off to
 * the default camera screen's listener.
 */
package app.settings.reportmain

import android.widget.RadioGroup
import app.ui.base.BaseActivity
import defaultcamera.DefaultCameraRadioListener
import app.usersetting2.ReportMainTab
import kotlinx.coroutines.flow.update
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity

/**
 * host must be a ReportMainTabSettingActivity when tabType is 0 and a DefaultCameraSettingActivity
 * otherwise; a mismatch makes the as cast throw ClassCastException.
 */
class SettingCheckListener(
    val host: BaseActivity<*>,
    val tabType: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (tabType) {
            0 -> {
                val activity = host as ReportMainTabSettingActivity
                // While isTabChangeEnabled is false, checks leave the view model state untouched.
                if (activity.isTabChangeEnabled) {
                    // Any unmatched id falls back to posture analysis.
                    val reportType = when (checkedId) {
                        2131364627 -> ReportMainTab.POSTURE_ANALYSIS
                        2131364626 -> ReportMainTab.FULL_SWING
                        2131364629 -> ReportMainTab.RHYTHM_TEMPO
                        else -> ReportMainTab.POSTURE_ANALYSIS
                    }
                    activity.reportViewModel.reportTypeState.update { reportType }
                }
            }

            else -> {
                // The default camera screen's own listener updates the camera of the checked group.
                DefaultCameraRadioListener(host as DefaultCameraSettingActivity).onCheckedChanged(group, checkedId)
            }
        }
    }
}
