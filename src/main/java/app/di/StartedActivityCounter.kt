/*
 * Increments ActivityCounterState.startedCount on each activity start and decrements it on each
 * stop. Both updates run under the state's lock, so updates from different threads cannot
 * interleave. ActivityCounterState registers this counter in its init block, so counting begins
 * when that state is constructed.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

class StartedActivityCounter(
    private val tracker: ActivityCounterState,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        synchronized(tracker.lock) {
            tracker.startedCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        synchronized(tracker.lock) {
            tracker.startedCount--
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
