/*
 * Collects the user profile view model's status stream, keeps only Status states and hands each to
 * a UserProfileStatusHandler; other kinds of state are skipped.
 */
package app.di.support

import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel

/**
 * 사용자 프로필 상태 수집.
 */
class UserProfileStatusCollector(
    private val activity: SplashScreenActivity,
) {
    suspend fun collectUserProfileStatusEvent() {
        activity.userProfileViewModel.status.filterIsInstance<SplashUserProfileViewModel.UiState.Status>().collect(UserProfileStatusHandler(activity))
    }
}
