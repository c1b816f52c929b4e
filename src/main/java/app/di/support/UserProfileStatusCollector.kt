package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * 사용자 프로필 상태 수집.
 */
class UserProfileStatusCollector(
    private val activity: SplashScreenActivity,
) {
    /**
     * Suspends while the profile status flow is active.
     */
    suspend fun collectUserProfileStatusEvent() {
        activity.userProfileViewModel.status.flow.collect(UserProfileStatusHandler(activity))
    }
}
