/*
 * Shows the fragment's snack bar with a wait-and-retry message each time the view model's
 * isDataLoading flow emits true. Emitting false does nothing, so the snack bar is never hidden
 * from here.
 */
package history.posture

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

internal class LoadFailedCollector(private val fragment: PostureHistoryFragment) {
    suspend fun collect() {
        // load pages failed.
        fragment.viewModel.isDataLoading.collect(LoadFailedEmitter(fragment))
    }

    private class LoadFailedEmitter(private val fragment: PostureHistoryFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(loadFailed: Boolean) {
            if (loadFailed) {
                fragment.binding.snackBar.apply {
                    setText(R.string.wait_and_retry)
                    show()
                }
            }
        }
    }
}
