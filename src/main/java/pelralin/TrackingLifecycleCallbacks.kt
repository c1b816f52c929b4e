/*
 * Counts started activities to detect when the app enters the foreground and the background. The 0
 * to 1 transition opens a tracking session, and the 1 to 0 transition closes it. Opening resets
 * the session id, starts the collector, the event queue worker and the session tracker, and may
 * enqueue a session_start event. Closing runs TaskRunnable type 0, which stops the session named
 * after the last stopped activity. Nothing happens while PelraLin is not initialized.
 */
package pelralin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.support2.CommonUtils
import app.support2.DebugConfig
import java.util.concurrent.Executors

internal class TrackingLifecycleCallbacks:Application.ActivityLifecycleCallbacks {
    var activeCount=0
    override fun onActivityCreated(activity:Activity,value:Bundle?) {}
    override fun onActivityResumed(activity:Activity) {
        val tracker=PelraLin
        if(tracker.isInitialized) synchronized(tracker) { if(tracker.isInitialized) { Tracker2.getLoggingOptions().contains(LoggingOption.COLLECT_IAB) } }
    }

    override fun onActivityPaused(activity:Activity) {}

    override fun onActivityStarted(activity:Activity) {
        activeCount++
        if(activeCount==1) {
            val tracker=PelraLin; if(tracker.isInitialized) { val screenName=activity.javaClass.simpleName
            // isInitialized is rechecked under the tracker lock, since it can change between the
            // outer check and acquiring the lock.
            synchronized(tracker) {
                val message="START PelraLin : activity=$screenName"
                if(DebugConfig.debugLogEnabled) { "PelraLin." + "w" }
                if(tracker.isInitialized) {
                    // Any exception from these steps is caught and stops the session with an empty
                    // screen name.
                    try {
                        val collector=Tracker2; collector.resetSession(); PelraLin.instance?.logCollector?.start()
                        PelraLin.instance?.eventQueue?.let {
                            // A QueueWorker is submitted only when the queue has no executor, so
                            // repeated starts do not add workers.
                            try { if(it.executor==null) { it.executor=Executors.newSingleThreadExecutor(); it.executor!!.execute(it.QueueWorker()) } } catch(e: Exception) {}
                        }
                        if(collector.useProduction) CommonUtils.startThread(null, 0, AdIdCollectAction(collector), 31)
                        collector.getLoggingOptions().contains(LoggingOption.COLLECT_IAB)
                        if(collector.isSampled("session_start") && !collector.getLoggingOptions().contains(LoggingOption.DISABLE_APP_LIFECYCLE)) PelraLin.instance?.let {
                            val event=NLogEvent(collector, mapOf(Pair("type","session_start"), Pair("nlog_send_type",1), Pair("screen_name",screenName)))
                            PelraLin.enqueueEvent(it,event)
                        }
                        PelraLin.instance?.sessionTracker?.start()
                    } catch(e: Exception) { "PelraLin." + "w"; tracker.stopSession("") }
                    if(DebugConfig.debugLogEnabled) { "PelraLin." + "w" }
                }
            }
            }
        }
    }

    override fun onActivityStopped(activity:Activity) {
        activeCount--
        if (activeCount == 0 && PelraLin.isInitialized) {
            val task = TaskRunnable(activity,0)
            // The stop task always runs on the main thread: it is posted when the stop comes from
            // another thread and run directly otherwise.
            if (Looper.myLooper() != Looper.getMainLooper())
                Handler(Looper.getMainLooper()).post(task)
            else task.run() }
    }

    override fun onActivityDestroyed(activity:Activity) {}

    override fun onActivitySaveInstanceState(activity:Activity,value:Bundle) {}

    companion object {
        private val TAG = TrackingLifecycleCallbacks::class.simpleName
    }
}
