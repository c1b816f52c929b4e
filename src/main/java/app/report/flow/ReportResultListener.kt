package app.report.flow

import androidx.core.widget.NestedScrollView
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

internal class ReportResultListener(
    private val activity: ReportActivity
) : NestedScrollView.d_2, f.b_2 {

    /**
     * Casts unconditionally; a result of another type throws ClassCastException.
     */
    override fun b(result: Any?) {
        val activityResult = result as f.a_2
        // Reload the report when the launched screen answers with result code 8624
        when (activityResult.a) {
            8624 -> activity.reloadReport()
            else -> Unit
        }
    }
}
