/*
 * Sets the top bar to the formatted report date on each non-empty emission of the date flow,
 * passing the sample-report flag along.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

suspend fun CoroutineScope.CurrentDateCollector(activity: DailyReportActivity) {
    activity
        .reportViewModel.stateFlowView
        .collect {
            if (it.isEmpty()) return@collect
            activity.setupTopBar(DailyReportActivity.formatReportDate(it), activity.isSampleReport)
        }
}
