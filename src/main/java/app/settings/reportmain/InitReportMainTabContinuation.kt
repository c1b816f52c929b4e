/*
 * Loads the current user's saved report tab into state and records it as currentReportType, the
 * baseline for change detection.
 */
package app.settings.reportmain

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingViewModel

suspend fun ReportMainTabSettingViewModel.initReportMainTabSetting() {
    reportTypeState.value = settingsRepository.loadReportMainTab(UserInfoState.uid)
    currentReportType = reportTypeFlow.value
}
