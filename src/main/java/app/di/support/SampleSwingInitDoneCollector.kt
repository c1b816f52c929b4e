/*
 * Listens to the sample swing view model's events, keeps only InitDoneEvent instances and passes
 * each to a SampleSwingInitDoneHandler; other event types are dropped before they reach it.
 */
package app.di.support

import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.sample_swing.SplashSampleSwingViewModel

/**
 * 샘플 스윙 초기화 완료 수집.
 */
class SampleSwingInitDoneCollector(
    private val activity: SplashScreenActivity,
) {
    suspend fun collectSampleSwingInitDoneEvent() {
        activity.sampleSwingViewModel.events.filterIsInstance<SplashSampleSwingViewModel.Event.InitDoneEvent>().collect(
            SampleSwingInitDoneHandler(activity),
        )
    }
}
