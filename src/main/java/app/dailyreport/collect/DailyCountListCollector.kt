/*
 * Watches sectionState2 on the report view model and calls statViewModel.markReady(0) once a
 * non-null list arrives; the list's contents are never read.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

class DailyCountListCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        activity.reportViewModel.sectionState2.flow
            .collect(DailyCountListEmitter(activity, scope))
    }

    private class DailyCountListEmitter(
        private val activity: DailyReportActivity,
        private val scope: CoroutineScope
    ) : FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            // Null emissions are skipped, so index 0 is not marked until a real list arrives.
            if (value == null) return
            activity.statViewModel.markReady(0)
        }
    }
}
