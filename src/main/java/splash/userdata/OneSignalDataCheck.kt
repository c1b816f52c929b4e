/*
 * Syncs the current user with OneSignal. run logs the uid in unless the user is default or guest,
 * then works in a fixed order: the external id tag, the view model's tag management, the nickname
 * tag, then push opt-in or opt-out. Both tags are written only for a user who is neither default
 * nor guest, while the subscription is set for every user on every run.
 */
package splash.userdata

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.onesignal.OneSignal
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import app.notification.CrashReporter

class OneSignalDataCheck(private val viewModel: SplashUserDataViewModel) {
    suspend fun run() {
        if (!UserInfoState.isDefaultOrGuest()) {
            OneSignal.login(UserInfoState.uid)
        }
        setExternalIdTag()
        viewModel.manageNotificationUserTags()
        setNicknameTag()
        setNotificationSubscription()
    }

    private fun setExternalIdTag() {
        val externalId = UserInfoState.uid
        try {
            // Any exception from the network check or the tag call is recorded with CrashReporter
            // rather than thrown, so run still reaches its later steps.
            if (ZenleVikApp.AppHelper.isNetworkAvailable() && !UserInfoState.isDefaultOrGuest())
                if (!UserInfoState.isDefaultOrGuest())
                    OneSignal.User.addTag("external_id", externalId)
        } catch (e: Exception) {
            CrashReporter.recordError("setExternalIdTag", e)
        }
    }

    private fun setNicknameTag() {
        val nickname = UserInfoState.nickName
        if (!UserInfoState.isDefaultOrGuest()) OneSignal.User.addTag("nickname", nickname)
    }

    private fun hasNotificationPermission(): Boolean {
        // Before Android 13 (TIRAMISU), posting notifications needs no runtime grant, so
        // permission counts as given.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ActivityCompat.checkSelfPermission(
                ZenleVikApp.context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        else {
            true
        }
    }

    private fun setNotificationSubscription() {
        // A device without the permission is opted out and one with it is opted in, so each run
        // resets the subscription from the current grant.
        if (!hasNotificationPermission()) OneSignal.User.pushSubscription.optOut()
        else {
            OneSignal.User.pushSubscription.optIn()
        }
    }
}
