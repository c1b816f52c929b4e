/*
 * Shows the selected report tab's title in the value text, setting it from the tab's string
 * resource on every analysisType emission while the collect suspends.
 */
package app.usersetting

import app.databinding.ToggleBindingBase
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import app.usersetting2.ReportMainTab

internal suspend fun UserSettingMainActivity.collectReportTabSuspend() {
    mainViewModel.analysisType.collect(object : FlowCollector<ReportMainTab> {
        override suspend fun emit(value: ReportMainTab) {
            val dataBinding = binding as ToggleBindingBase
            dataBinding.valueText.setText(value.titleRes)
        }
    })
}
