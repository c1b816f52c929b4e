package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * 사용자 데이터 상태 수집.
 */
class UserDataStatusCollector(
    private val activity: SplashScreenActivity,
) {
    /**
     * Suspends while the status flow is active.
     */
    suspend fun collectUserDataStatusEvent() {
        activity.userDataViewModel.statusLiveData.flow.collect(UserDataStatusHandler(activity))
    }
}
