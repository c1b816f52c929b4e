/*
 * Forwards each list emitted by the view model's postureList flow into the fragment's history
 * adapter. Empty lists are skipped, so the cards already shown stay in place when an empty list
 * arrives.
 */
package history.posture

import kotlinx.coroutines.flow.FlowCollector
import dalnedor.DalneDorItem

internal class DalneDorDataCollector(private val fragment: PostureHistoryFragment) {
    suspend fun collect() {
        // load pages success.
        fragment.viewModel.postureList.collect(DalneDorDataEmitter(fragment))
    }

    private class DalneDorDataEmitter(private val fragment: PostureHistoryFragment) :
        FlowCollector<List<DalneDorItem>> {
        override suspend fun emit(historyCards: List<DalneDorItem>) {
            if (historyCards.isNotEmpty()) {
                fragment.run { historyAdapter.submitList(historyCards) }
            }
        }
    }
}
