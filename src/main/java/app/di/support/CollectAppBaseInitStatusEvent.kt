/*
 * Reacts to each init status event from the splash screen's base-init view model by choosing the
 * next startup step. On success it first asks the UMP consent SDK to refresh consent information,
 * and only once that request ends does it load the user's data or mark it absent. A general
 * failure opens the login screen, and a storage shortage shows an alert that ends the splash.
 * Collection suspends the caller while the flow stays active.
 */
package app.di.support

import app.ads.ConsentHelper
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.auth.FirebaseUser
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.BuildFlags
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.app_base_init.AppBaseInitViewModel
import app.splash.init.InitResultCode
import android.util.Log
import splash.userdata.InitStatus

suspend fun collectAppBaseInitStatusEvent(activity: SplashScreenActivity) {

    // Each event is cast to the InitStatus event before its status is read, and only three result
    // codes have branches.
    activity.appBaseInitViewModel.initStatus.flow.collect { event ->
        when ((event as AppBaseInitViewModel.Event.InitStatus).status) {
            InitResultCode.INIT_SUCCESS -> {
                Log.d("TAG_DEBUG", "collectAppBaseInitStatusEvent INIT_SUCCESS")

                // This is held as a lambda so it runs later from the consent callbacks. A user
                // with an empty email first gets the repository's missing-email handling. User
                // data loads only when a user exists and login is finished. For example, a
                // signed-in user with login_finished = false gets USER_DATA_NOT_EXIST.
                val onAppInitSuccess = {
                    val userDataVM = activity.userDataViewModel
                    // A missing flag counts as a finished login
                    val loginFinished = ZenleVikApp.AppHelper.getAllSettings()["login_finished"] as? Boolean ?: true
                    val currentUser: FirebaseUser? = FirebaseAuthManager.currentUser
                    if (currentUser != null) {
                        if (currentUser.email.isNullOrEmpty() && FirebaseAuthManager.isCurrUserExists()) {
                            userDataVM.repository.handleMissingEmail()
                        }
                    }
                    if (FirebaseAuthManager.isCurrUserExists() && loginFinished) {
                        userDataVM.loadUserData()
                    } else {
                        userDataVM.setInitStatus(InitStatus.USER_DATA_NOT_EXIST)
                    }
                }

                val onConsentFinished = { onAppInitSuccess() }

                // 광고 관리하기 위한 ConsentHelper
                val debugSettings = if (!BuildFlags.debugEnabled && !BuildFlags.verboseLoggingEnabled) {
                    // With neither the debug flag nor the verbose-logging flag set, no debug
                    // settings are sent.
                    null
                } else {
                    ConsentDebugSettings.Builder(activity).build()
                }
                val paramsBuilder = ConsentRequestParameters.Builder()
                if (debugSettings != null) {
                    paramsBuilder.setConsentDebugSettings(debugSettings)
                }
                paramsBuilder.setAdMobAppId(activity.getString(2132017206))
                // The success and failure listeners both continue to the user-data step, so
                // startup goes on even after a consent error.
                ConsentHelper.consentInformation.requestConsentInfoUpdate(
                    activity,
                    paramsBuilder.build(),
                    { onConsentFinished() },
                    { onConsentFinished() }
                )

            }

            InitResultCode.INIT_FAILED -> {
                Log.d("TAG_DEBUG", "collectAppBaseInitStatusEvent INIT_FAILED")
                // A failed base init skips user data and goes straight to login.
                SplashScreenActivity.launchLoginScreen(activity)
            }


            InitResultCode.INIT_FAILED_STORAGE_NOT_ENOUGH -> {
                Log.d("TAG_DEBUG", "collectAppBaseInitStatusEvent INIT_FAILED_STORAGE_NOT_ENOUGH")
                val fragmentManager = activity.supportFragmentManager
                // The positive button finishes the splash, so startup does not go on from this
                // state.
                val button = DialogButton(2132017508) { activity.finishSplash() }
                val alertDialog = AlertDialogFragment()
                alertDialog.iconResId = 2131232256
                alertDialog.iconColorResId = 2131099721
                alertDialog.setPositiveButton(button)
                alertDialog.setTitleText(2132018098)
                alertDialog.setMessageText(2132019927)
                // prepare() is called after every field is set and before show.
                alertDialog.prepare()
                alertDialog.show(fragmentManager, "showStorageSpaceNotEnoughDialog")
            }

        }
    }
}
