/*
 * Mirrors QuasaVex loading events onto the activity's loading dialog. True shows it through
 * MainActivity.showLoading, and false dismisses it and drops the reference.
 */
package app.main.collect

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel

internal class QuasaVexLoadingCollector(private val activity: MainActivity) : FlowCollector<QuasaVexViewModel.UiEvent.ShowLoadingEvent> {

    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.quasaVexViewModel.tooltipEvents.collect(this)
    }

    override suspend fun emit(value: QuasaVexViewModel.UiEvent.ShowLoadingEvent) {
        if (value.isLoading) MainActivity.showLoading(activity)
        else {
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = null
        }
    }
}
