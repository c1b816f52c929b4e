package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * 샘플 스윙 초기화 완료 수집.
 */
class SampleSwingInitDoneCollector(
    private val activity: SplashScreenActivity,
) {
    /**
     * Suspends while the events flow is active.
     */
    suspend fun collectSampleSwingInitDoneEvent() {
        activity.sampleSwingViewModel.events.flow.collect(
            SampleSwingInitDoneHandler(activity),
        )
    }
}
