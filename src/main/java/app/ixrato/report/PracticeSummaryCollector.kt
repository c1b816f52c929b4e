/*
 * Copies every summary emitted by the report view model into the summary fragment's arguments
 * under a fixed key, replacing the bundle set before it.
 */
package app.ixrato.report

import android.os.Bundle
import kotlinx.coroutines.flow.collectLatest
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity

class PracticeSummaryCollector(private val activity: PracticeIxraToReportActivity) {

    suspend fun collect() {
        activity.reportViewModel.summaryFlow.collectLatest {
            activity.reportSummaryFragment.arguments = Bundle().apply {
                putSerializable(
                    "PracticeIxraToReportSummaryItem", it
                )
            }
        }
    }

}
