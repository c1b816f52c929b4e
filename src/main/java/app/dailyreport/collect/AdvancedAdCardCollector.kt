/*
 * Collects the ninth section state and, when the report is not a sample, the value is non-null and
 * a content container exists, adds an advanced ad card fragment to that container, which
 * CardListCollector creates for the ADVANCED card; otherwise it calls markReady(7).
 */
package app.dailyreport.collect

import adcard.DailyReportAdvancedAdCardFragment
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

suspend fun CoroutineScope.AdvancedAdCardCollector(activity: DailyReportActivity) {
    activity.reportViewModel.sectionState9.collect {
        if (!activity.isSampleReport && it != null && activity.contentContainer != null) {
            with(activity.supportFragmentManager.beginTransaction()) {
                val fragment =
                    DailyReportAdvancedAdCardFragment()
                activity.contentContainer?.let {
                    add(it.id, fragment, "DailyReportAdvancedAdCardFragment")
                    show(fragment)
                    commitAllowingStateLoss()
                }
            }
        } else {
            activity.statViewModel.markReady(7)
        }
    }
}
