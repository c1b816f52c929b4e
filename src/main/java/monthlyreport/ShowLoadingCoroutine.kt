/*
 * Waits two minutes, then switches the activity to its error state if reportJob is still set.
 */
package monthlyreport

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity

private suspend fun MonthlyReportActivity.showLoadingCoroutine() {
    delay(TimeUnit.SECONDS.toMillis(120L)) /* 120초 후에도 로딩 중이면 에러 처리 */
    reportJob ?: return
    showErrorState()
}
