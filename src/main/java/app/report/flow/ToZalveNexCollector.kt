/*
 * Closes the report screen on each ToZalveNex event from the shared toastFlow: it sets result code
 * 8626, finishes, then applies the close animation.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import android.os.Build
import app.dispatch2.ActivityTransitions
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ToZalveNexCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        activity.sharedViewModel.toastFlow.filterIsInstance<ReportEvent.ToZalveNex>().collect(ToZalveNexEmitter(activity))
    }

    internal class ToZalveNexEmitter(private val activity: ReportActivity) :
        FlowCollector<ReportEvent.ToZalveNex> {
        override suspend fun emit(value: ReportEvent.ToZalveNex) {
            // The result is set before finish so that it travels with the finishing activity.
            activity.setResult(8626)
            activity.finish()
            // On API 34 and up, the close transition is delegated to ActivityTransitions; below
            // that, slide_left is the enter animation and none is the exit animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(activity)
            } else {
                activity.overridePendingTransition(R.anim.slide_left, R.anim.none)
            }
        }
    }
}
