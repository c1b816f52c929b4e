/*
 * Runs one of three jobs chosen by taskId, with constructor parameters ordered arg2, arg0, arg1.
 * Task 0 either runs a task on a channel's executor at once or queues a listener, depending on
 * whether the tracker's current state equals the given source. Task 1 fetches gatekeepers for an
 * application id, then parses and persists them in SharedPreferences when the result is non-empty,
 * stamps the fetch time, notifies listeners and clears the loading flag. Every other id forwards a
 * name and a Bundle to the holder's extraCallback.
 */
package app.runnables

import android.content.Context
import android.os.Bundle
import app.ui.helpers.CacheSource
import checks.ArgumentChecks
import app.watch.ObjectRetentionGuard
import customtabs.CallbackHolder
import gatekeeper.GatekeeperManager

class TaskRunnable(private val arg2: Any?, private val arg0: Any?, private val arg1: Any?, val taskId : Int ) : Runnable {
    /**
     * Maps p2 to arg2, p1 to arg0 and p0 to arg1 with taskId 1, so arg0 is the application id,
     * arg1 the Context and arg2 the preference key.
     */
    constructor(p0: Context?, p1: String?, p2: String?) : this(p2, p1, p0, 1)
    override fun run() {

        when (taskId) {
            0 -> {
                this.arg0 as com.google.firebase.firestore.remote.l_2?
                this.arg1 as CacheSource?
                this.arg2 as StatefulChannel
                val stateTracker = arg2.stateTracker
                val executor = arg2.executor
                ArgumentChecks.checkNotNull(executor,"executor")

                ArgumentChecks.checkNotNull(arg1,"source")
                // The listener is built every time, but it is only used when the call is queued.
                val listener = StateTracker.Listener(arg0, executor)
                if ( stateTracker.currentState != arg1) {
                    // 즉시 실행
                    executor.execute(arg0)
                } else {
                    // 큐에 추가
                    stateTracker.listeners.add(listener)
                }
            }
            1 -> {
                // The work runs only while the guard does not flag this runnable; the check
                // repeats inside the outer try, and a throwable at either level is reported
                // instead of propagated.
                if (!ObjectRetentionGuard.isWatched(this))
                    try {
                        if (!ObjectRetentionGuard.isWatched(this))
                            try {
                                val manager = GatekeeperManager.instance
                                val applicationId = arg0 as String
                                val obj = GatekeeperManager.fetchGatekeepers(applicationId)
                                // An empty result skips parsing, storage and the timestamp, but
                                // listeners are still notified and the loading flag is still
                                // cleared.
                                if (obj.length() != 0) {
                                    manager.parseGatekeepers(applicationId, obj)
                                    val context = arg1 as Context
                                    val str = arg2 as String?
                                    val sharedPreferences =
                                        context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                                    // The JSON text is stored under the key from arg2, and apply
                                    // commits it asynchronously.
                                    sharedPreferences.edit().putString(str, obj.toString()).apply()
                                    GatekeeperManager.lastFetchTime = System.currentTimeMillis()
                                }
                                GatekeeperManager.notifyListeners()
                                GatekeeperManager.isLoading.set(false)
                            } catch (th: Throwable) {
                                ObjectRetentionGuard.report(this, th)
                            }
                    } catch (th2: Throwable) {
                        ObjectRetentionGuard.report(this, th2)
                    }
            }
            else -> {
                (arg2 as CallbackHolder).callback.extraCallback(
                    arg0 as String?, arg1 as Bundle?)
            }
        }
    }


}
