/*
 * Toggles the fragment's loading container and its animation from the view model's historyFlow.
 * True shows the container and starts the animation. False hides it and stops the animation. Null
 * leaves both as they were.
 */
package history.posture

import kotlinx.coroutines.flow.FlowCollector
import app.view2.makeGone
import app.view2.makeVisible

internal class LoadingCollector(private val fragment: PostureHistoryFragment) {
    suspend fun collect() {
        // update loading progress exists.
        fragment.viewModel.historyFlow.collect(LoadingEmitter(fragment))
    }

    private class LoadingEmitter(private val fragment: PostureHistoryFragment) :
        FlowCollector<Boolean?> {
        override suspend fun emit(loading: Boolean?) {
            loading?.let {
                if (it) {
                    fragment.binding.dalneDorPostureLoadingContainer.makeVisible()
                    fragment.binding.loadingView.startAnimation()
                } else {
                    fragment.binding.dalneDorPostureLoadingContainer.makeGone()
                    fragment.binding.loadingView.stopAnimation()
                }
            }
        }
    }
}
