/*
 * Reacts to each finished sample swing initialization by starting the main pop-up banner data load
 * on the activity's view model; the event's contents are not read.
 */
package app.di.support

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.sample_swing.SplashSampleSwingViewModel

class SampleSwingInitDoneHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashSampleSwingViewModel.Event.InitDoneEvent> {
    override suspend fun emit(value: SplashSampleSwingViewModel.Event.InitDoneEvent) {
        activity.mainPopUpBannerViewModel.initMainPopUpBannerData()
    }
}
