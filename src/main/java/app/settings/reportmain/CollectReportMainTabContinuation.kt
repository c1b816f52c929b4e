/*
 * Passes each non-null report type emitted by the view model to checkReportType, skipping null
 * emissions.
 */
package app.settings.reportmain

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity

suspend fun ReportMainTabSettingActivity.collectReportMainTab() {
    reportViewModel.reportTypeFlow.collect { reportType ->
        reportType?.let { checkReportType(reportType) }
    }
}
