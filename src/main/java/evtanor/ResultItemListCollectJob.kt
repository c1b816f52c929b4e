/*
 * Collects the list of result view items from the view model. On each emission it selects the
 * first page when the list is non-empty, then hands sizing and submission of the list to a
 * ResultLayoutListener.
 */
package evtanor

import kotlinx.coroutines.flow.FlowCollector
import app.practice.result.PracticeResultViewItem
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class ResultItemListCollectJob(private val activity: PracticeReportActivity) {
    suspend fun run() {
        activity.viewModel.swingFrames.flow.collect(ResultListCollector(activity))
    }
    class ResultListCollector(private val activity: PracticeReportActivity): FlowCollector<List<PracticeResultViewItem>>{
        override suspend fun emit(
            list: List<PracticeResultViewItem>
        ) {
            if (list.isNotEmpty())activity.selectPage(0)
            val pager = activity.binding.pager

            // A new listener is added for each emission, and it waits until the pager has a width
            // before using it.
            pager.viewTreeObserver.addOnGlobalLayoutListener(ResultLayoutListener(pager, activity, list))

        }

    }
}
