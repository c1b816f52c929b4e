/*
 * On each init-done event from the main pop-up banner view model, this starts the work that
 * follows the banner step. For a signed-in user who is online, it registers a round-info upload to
 * Firestore with the network checker and also runs the upload at once. In every case it then
 * launches the user-profile status check in the profile view model's scope. The launch returns at
 * once, so the check is not tied to this collector.
 */
package app.di.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.splash.profile.checkUserProfileStatusCoroutine
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.banner_init.SplashMainPopUpBannerViewModel

suspend fun collectMainPopUpBannerInitDoneEvent(activity: SplashScreenActivity) {

    activity.mainPopUpBannerViewModel.bannerStatus.flow.collect { event ->
        when (event as SplashMainPopUpBannerViewModel.Event.InitDoneEvent) {
            is SplashMainPopUpBannerViewModel.Event.InitDoneEvent -> {

                val offlineDataSyncVM = activity.offlineDataSyncViewModel
                if (FirebaseAuthManager.isCurrUserExists()) {
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        // Assigning the callback replaces any earlier one held by the app-wide
                        // connection checker.
                        val saveRoundInfo: () -> Unit = { offlineDataSyncVM.asyncSaveRoundInfoToFirestore() }
                        // Registered with the connection checker, then run at once while online
                        ZenleVikApp.networkConnectionChecker.callback = saveRoundInfo
                        if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                            saveRoundInfo()
                        }
                    }
                }
                val userProfileVM = activity.userProfileViewModel
                userProfileVM.viewModelScope.launch {
                    userProfileVM.checkUserProfileStatusCoroutine()
                }

            }


        }
    }
}
