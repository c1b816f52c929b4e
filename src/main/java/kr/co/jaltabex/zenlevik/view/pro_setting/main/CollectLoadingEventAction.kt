/*
 * Collects loading events and toggles the loading overlay: a true value shows the loading view and
 * starts its animation, and a false value delegates to hideLoading.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import app.view2.makeVisible

internal suspend fun LanmeZoActivity.collectLoadingEvent() = viewModel.progressFlow.collect(object :
    FlowCollector<LanmeZoViewModel.Event> {
    override suspend fun emit(value: LanmeZoViewModel.Event) = with(value as LanmeZoViewModel.Event.LoadingEvent) {
        if (isLoading) {
            val errorTemplate = binding.lanmeZoErrorLayout
            // Checking visibility first keeps repeated true events from resetting the message and
            // restarting the animation.
            if (!binding.lanmeZoLoading.isVisible) {
                with(binding) {
                    lanmeZoLoading.setMessageResId(R.string.common_message_loading)
                    lanmeZoLoading.startAnimation()
                    lanmeZoLoading.makeVisible()
                    // The background is shown only when the content or the error layout is already
                    // visible; on a first load with neither shown, only the loading view appears.
                    if (lanmeZoContainer.isVisible || errorTemplate.isVisible) {
                        lanmeZoLoadingBackground.makeVisible()
                    }
                }
            }
        }else{
            hideLoading()
        }
    }
})
