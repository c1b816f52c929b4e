/*
 * Stores each emitted practice result count in the index fragment's arguments under a fixed key,
 * replacing the previous bundle.
 */
package app.ixrato.report

import android.os.Bundle
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity

class TotalPracticeCountCollector(private val activity: PracticeIxraToReportActivity) {

    suspend fun collect() {
        activity.reportViewModel.indexFlow.flow.collect {
            activity.reportIndexFragment.arguments = Bundle().apply {
                putSerializable("practiceReportResultCount", it)
            }
        }
    }

}
