/*
 * Holds the daily-report event state, which the quick menu activity collects through
 * dailyReportFlow. By default IsDailyReportExist means no report and no date.
 */
package kr.co.jaltabex.zenlevik.view.main.quick_menu

import app.delegate2.AnalyticsConfig
import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory

class MainQuickMenuViewModel(
    val repository: AnalyticsConfig,
): BaseViewModel() {

    val dailyReportState =
        StateFlowFactory.create<Event>()

    val dailyReportFlow =
        FlowHolder(dailyReportState)

    sealed class Event {
        data class IsDailyReportExist(
            val isExist: Boolean = false,
            val date: String? = null
        ): Event()
    }

}
