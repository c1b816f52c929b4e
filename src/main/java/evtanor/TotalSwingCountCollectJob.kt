/*
 * Collects an Int flow from the view model and shows it in the first label, with text built from
 * the goal swing count in practiceMetadata in the second label.
 */
package evtanor

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class TotalSwingCountCollectJob(private val activity: PracticeReportActivity) {
    suspend fun run() {
        activity.viewModel.message.flow.collect(TotalSwingCountCollector(activity))
    }
    class TotalSwingCountCollector(private val activity: PracticeReportActivity): FlowCollector<Int>{
        override suspend fun emit(
            number: Int
        ) {
            with (activity) {
                val totalRepeat = practiceMetadata.dorriRa.goalSwingCount

                binding.labelOne.text = number.toString()

                // The goal count both picks the plural form and fills its placeholder, so a goal
                // of 1 and a goal of 10 can read differently. The result is appended to another
                // string resource.
                val suffix = resources.getQuantityString(R.plurals.v4_posture_report_07, totalRepeat, totalRepeat)
                binding.labelTwo.text = getString(R.string.v4_analysis_result_9) + suffix
            }
        }
    }
}
