/*
 * Collects the view model's error flow and shows the error state for each event; every value must
 * be an ErrorEvent or the cast throws.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LanmeZoActivity.collectErrorEvent() = viewModel.errorFlow.collect(object :
    FlowCollector<LanmeZoViewModel.Event> {
    override suspend fun emit(value: LanmeZoViewModel.Event) {
        with(value as LanmeZoViewModel.Event.ErrorEvent) {
            showErrorState()
        }
    }

})
