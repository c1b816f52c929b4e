/*
 * Shows or dismisses the activity's default loading dialog as the home view model's default
 * loading events arrive.
 */
package app.main.collect

import app.home.collect.HomeWebViewEventViewModel
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class DefaultLoadingCollector(private val activity: MainActivity) {

    suspend fun collect() {
        val homeViewModel = activity.homeViewModelDelegate.value as HomeWebViewEventViewModel
        homeViewModel.defaultLoading.flow.collect(DefaultLoadingEmitter(activity))
    }

    private class DefaultLoadingEmitter(private val activity: MainActivity): FlowCollector<HomeWebViewEventViewModel.LoadingEvent> {
        override suspend fun emit(value: HomeWebViewEventViewModel.LoadingEvent) {
            // Only ShowDefaultLoading events are expected on this flow; any other LoadingEvent
            // subtype would make this cast throw.
            val isLoading = (value as HomeWebViewEventViewModel.LoadingEvent.ShowDefaultLoading).isLoading
            if (isLoading) {
                MainActivity.showLoading(activity)
            } else {
                with(activity) {
                    loadingDialog?.dismiss()
                    // Clearing the field makes a repeated false event a no-op, since the safe call
                    // skips a null dialog.
                    loadingDialog = null
                }
            }
        }
    }
}
