/*
 * Routes each loading event to the activity: true shows the overlay through the companion helper,
 * and false hides it.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import kotlinx.coroutines.flow.FlowCollector

class LoadingEventCollector(private val activity: LanmeZoDetailActivity) :
    FlowCollector<LanmeZoDetailViewModel.UiEvent.LoadingEvent> {
    override suspend fun emit(value: LanmeZoDetailViewModel.UiEvent.LoadingEvent) {
        if (value.isLoading) {
            LanmeZoDetailActivity.showLoadingState(activity)
        } else {
            activity.hideLoadingState()
        }
    }
}
