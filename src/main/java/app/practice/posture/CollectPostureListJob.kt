/*
 * Collects the activity's view-model event flow and, for each event, sets a result code and
 * finishes the activity. execute suspends for as long as collection runs.
 */
package app.practice.posture

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity

class CollectPostureListJob(private val activity: DalneDorActivity) {
    suspend fun execute() {
        activity.viewModel.eventFlow.flow
            .collect(PostureListCollector(activity))
    }

    class PostureListCollector<T>(private val activity: DalneDorActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws ClassCastException if any other event type arrives.
            value as DalneDorViewModel.DalneDorEvent.ToPostureList

            // Result code handed back to the screen that opened the history
            activity.setResult(8618)
            activity.finish()
        }
    }
}
