/*
 * Switches the report tab screen between subscriber and non-subscriber modes each time the
 * subscription token flow emits a non-null value.
 */
package app.settings.reportmain

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.usersetting2.ReportMainTab
import app.ui.clicks.ClickDispatcher
import app.view2.makeGone
import app.view2.makeVisible

suspend fun ReportMainTabSettingActivity.collectUserSubscription() {
    subscriptionViewModel.token.collect { isSubs ->
        isSubs?.let {
            if (it) { // 구독 상태
                val viewModel = reportViewModel
                // The stored tab loads in the view model's own scope, so it does not block this
                // collector.
                viewModel.viewModelScope.launch { viewModel.initReportMainTabSetting() }
                reportMainTabClickArea.makeGone()
                // Tab type 0 makes the listener write radio changes into the report view model.
                binding.optionGroup.setOnCheckedChangeListener(SettingCheckListener(this, 0))
            } else {
                with(binding) {
                    // Non-subscribers get posture analysis, and taps on the click area go to
                    // ClickDispatcher with code 6.
                    checkReportType(ReportMainTab.POSTURE_ANALYSIS)
                    reportMainTabClickArea.makeVisible()
                    reportMainTabClickArea.setOnClickListener(ClickDispatcher(this@collectUserSubscription, 6))
                }
            }
        }
    }
}
