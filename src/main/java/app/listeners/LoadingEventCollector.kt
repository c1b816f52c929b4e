/*
 * Mirrors LoadingEvent values from the view model's progressFlow onto the detail screen. isLoading
 * true shows the loading state through the activity's static helper, and false hides it through
 * the instance method.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel.Event

class LoadingEventCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.lanmeZoViewModel.progressFlow.flow.collect(LoadingEventEmitter(activity))
    }

    private class LoadingEventEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<Event.LoadingEvent> {

        override suspend fun emit(value: Event.LoadingEvent) {
            if (value.isLoading) LanmeZoDetailActivity.showLoadingState(activity)
            else activity.hideLoadingState()
        }
    }

}
