/*
 * Shows an animated loading card over the home web view while it loads: each loading event from
 * the home view model either reveals the card and plays its animation or hides the card and
 * cancels the animation.
 */
package app.main.collect

import app.home.collect.HomeWebViewEventViewModel
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class WebViewLoadingCollector(private val activity: MainActivity) {

    suspend fun collect() {
        val homeViewModel = activity.homeViewModelDelegate.value as HomeWebViewEventViewModel
        homeViewModel.homeWebViewLoading.flow.collect(WebViewLoadingEmitter(activity))
    }

    private class WebViewLoadingEmitter(private val activity: MainActivity): FlowCollector<HomeWebViewEventViewModel.LoadingEvent> {
        override suspend fun emit(value: HomeWebViewEventViewModel.LoadingEvent) {
            // Only ShowHomeWebViewLoading events are expected here; another LoadingEvent subtype
            // would make the cast throw.
            val isLoading = (value as HomeWebViewEventViewModel.LoadingEvent.ShowHomeWebViewLoading).isLoading
            if (isLoading) {
                with(activity.binding.mainGolfAnimationLoadingCardView) { makeVisible() }
                activity.binding.lottieView.playAnimation()
            } else {
                with(activity.binding.mainGolfAnimationLoadingCardView) { makeGone() }
                activity.binding.lottieView.cancelAnimation()
            }
        }
    }
}
