/*
 * On each ToZalveNex event from zalveNexLiveData, the activity sets result code 8626, finishes,
 * and overrides its closing animation. The event's content is not read.
 */
package app.dailyreport.collect

import android.os.Build
import app.dailyreport.collect.DailyReportViewEventViewModel.ViewEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import app.dispatch2.ActivityTransitions

internal class ZalveNexEventCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        with(activity.getStatViewModel()) {
            zalveNexLiveData.collect(
                Collector(activity)
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity
    ): FlowCollector<ViewEvent.ToZalveNex> {
        override suspend fun emit(value: ViewEvent.ToZalveNex) {
            with(activity) {
                // The result is set before finish() so it is in place when the activity closes.
                setResult(8626)
                finish()
                // At API level UPSIDE_DOWN_CAKE and above, where overridePendingTransition is
                // deprecated, the close animation goes through ActivityTransitions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(activity)
                } else {
                    // The two numbers are passed as the enter and exit animation resource ids. The
                    // call comes after finish(), so it applies to the closing transition.
                    overridePendingTransition(2130772046, 2130772049)
                }
            }
        }
    }
}
