/*
 * Turns every BackPressed event on the view model's swingSpeedFlow into a call to the activity's
 * back dispatcher. run suspends inside collect until the flow ends or its coroutine is cancelled.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import app.report.flow.ReportViewModel.ReportEvent

internal class BackPressCollector(private val activity: ReportActivity) {

    suspend fun run() {
        val vm: ReportViewModel = activity.sharedViewModel
        val flow = vm.swingSpeedFlow.flow.filterIsInstance<ReportEvent.BackPressed>()
        val collector = Emitter<ReportEvent.BackPressed>(activity)
        flow.collect(collector)
    }

    private class Emitter<T>(
        val activity: ReportActivity
    ) : FlowCollector<T> {
        /**
         * The event's value is ignored, and each emission triggers exactly one back press.
         */
        override suspend fun emit(value: T) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
