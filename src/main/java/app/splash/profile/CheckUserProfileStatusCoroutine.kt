package app.splash.profile

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel

/**
 * Checks whether the user has already seen the profile page and updates
 * the view model's status accordingly.
 */
suspend fun SplashUserProfileViewModel.checkUserProfileStatusCoroutine() {
    // Default or guest users need no profile check.
    if (UserInfoState.isDefaultOrGuest()) {
        // Both early exits report DONE, so the profile page is never requested without a real
        // signed-in user.
        setInitStatus(UserProfileStatus.DONE)
        return
    }

    // Without network the profile check is skipped.
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        setInitStatus(UserProfileStatus.DONE)
        return
    }

    // Check pref and route accordingly.
    val seen = userPrefsStore.repository.localDataSource.loadUserSeenProfilePage(UserInfoState.uid)
    // Reading the seen flag needs the user's uid, so it comes after the guest check. An unseen
    // page routes straight to the profile, and only a seen one goes on to the full status check.
    if (!seen) {
        setInitStatus(UserProfileStatus.NEED_USER_PROFILE)
    } else {
        determineStatus()
    }
}
