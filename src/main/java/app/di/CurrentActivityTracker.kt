/*
 * Tracks the most recently created or started activity and a started-activity count on a
 * ZenlevikExceptionHandler, using application lifecycle callbacks. The count rises on start and
 * falls on stop, and currentActivity is cleared once it reaches zero or below.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kr.co.jaltabex.zenlevik.util.ZenlevikExceptionHandler

class CurrentActivityTracker(
    private val manager: ZenlevikExceptionHandler,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (bundle != null) {
            manager::class.java
        }
        manager.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        manager.activityCounter++
        manager.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // When B starts before A stops, the count goes 1, 2, then back to 1, so currentActivity
        // stays B.
        manager.activityCounter--
        if (manager.activityCounter <= 0) {
            manager.currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
