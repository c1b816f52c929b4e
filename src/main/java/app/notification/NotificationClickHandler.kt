package app.notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkRouter
import app.firebase.UserInfoState
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

class NotificationClickHandler(private val app: ZenleVikApp) : INotificationClickListener {

    /**
     * This method used to launch the splash screen with deep link data if it is exist.
     */
    private fun launchSplashScreen(linkUrl: String?) {
        val intent = Intent(app, SplashScreenActivity::class.java)

        linkUrl?.let {
            intent.data = Uri.parse(it)
        }
        // ACTION_MAIN with the launcher category makes this look like a normal app launch.
        intent.action = Intent.ACTION_MAIN
        // Starting an activity from a non-activity context needs a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        app.startActivity(intent)
    }

    /**
     * This method triggers when the user opens push notification.
     * 1. Fetch deep link URL from push notification.
     * 2. If it is empty then open the splash screen.
     * 3. If it is not empty then save "push" as the deep link type.
     * 4. If the app is running with MainActivity in a task and the user is logged in, route the link directly,
     *    else open the splash screen with the link.
     */
    override fun onClick(event: INotificationClickEvent) {
        // handle the click operation with a URL
        var linkUrl: String? = event.notification.additionalData?.optString("linkUrl", "")
        // optString can still yield null when there is no additionalData, so this normalises the
        // value to an empty string.
        if (linkUrl == null) {
            linkUrl = ""
        }
        
        // A push without a link only opens the app through the splash screen, and deep_link_type
        // is not saved.
        if (linkUrl.isEmpty()) {
            launchSplashScreen(null)
            return
        }
        
        // Save deep link type as "push"
        ZenleVikApp.AppHelper.saveSettings(mapOf("deep_link_type" to "push"))
        
        // Check if user is logged in
        val userToken = FirebaseAuthManager.currentUserToken ?: ""
        // Both the stored login state and a non-empty auth token are required before routing
        // directly.
        val isLoggedIn = UserInfoState.isLoggedIn() && userToken.isNotEmpty()
        
        val sessionTracker = ZenleVikApp.zenleVikLifecycleHandler
        // Direct routing needs at least one started activity and a task whose base or top activity
        // is MainActivity.
        if (sessionTracker.startedCount > 0 && isLoggedIn) {
            val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = am.appTasks
            for (task in tasks) {
                val taskInfo = task.taskInfo
                if (taskInfo.baseActivity?.className == MainActivity::class.java.name
                    || taskInfo.topActivity?.className == MainActivity::class.java.name) {
                    // When routing fails, the callback opens the splash screen without the link.
                    DeepLinkRouter.route(Uri.parse(linkUrl)){ launchSplashScreen(null) }
                    return
                }
            }
        }
        // Every other case goes through the splash screen with the link attached as intent data.
        launchSplashScreen(linkUrl)
    }
}
