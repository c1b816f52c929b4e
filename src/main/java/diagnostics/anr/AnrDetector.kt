/*
 * Detects an ANR in the current process and saves a report holding the main thread's stack. The
 * shared AnrCheckTask makes sure the SDK is initialized, takes ActivityManager from the
 * application context and passes it to reportAnr. reportAnr filters the processes in error state
 * down to NOT_RESPONDING entries with this process's uid and hands each one to detectAndSend.
 * detectAndSend builds a JSON string from the stack and drops duplicates through the shared
 * lastReportedStack. Most throwables go to ObjectRetentionGuard.report, and isWatched checks end
 * work early.
 */
package diagnostics.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.watch.ObjectRetentionGuard
import diagnostics.report.ReportData
import diagnostics.report.ReportUtils
import org.json.JSONArray
import java.util.concurrent.Executors
import sdk.SdkConfig
import sdk.util.SdkChecks

object AnrDetector {

    /**
     * Read once, so every error entry is matched against this process's uid.
     */
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val checkTask: Runnable = AnrCheckTask.instance

    private class AnrCheckTask : Runnable {
        companion object {
            val instance = AnrCheckTask()
        }

        override fun run() {
            if (ObjectRetentionGuard.isWatched(this)) return
            try {
                if (ObjectRetentionGuard.isWatched(this)) return
                try {
                    // An Exception raised here ends the run without a report, and only other
                    // Throwables reach report.
                    SdkChecks.ensureInitialized()
                    val am = SdkConfig.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    reportAnr(am)
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    ObjectRetentionGuard.report(this, t)
                    return
                }
            } catch (t: Throwable) {
                ObjectRetentionGuard.report(this, t)
            }
        }
    }

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        if (ObjectRetentionGuard.isWatched(AnrDetector::class.java)) return

        try {
            // This list can be null when no process is in an error state, which is why it is
            // checked before the loop.
            val errorProcesses = manager.processesInErrorState
            if (errorProcesses != null) {
                for (process in errorProcesses) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                        detectAndSend(process)
                    }
                }
            }
        } catch (t: Throwable) {
            ObjectRetentionGuard.report(AnrDetector::class.java, t)
        }
    }

    private var lastReportedStack = ""

    // Reports only when the main thread's stack differs from the one reported last
    private fun detectAndSend(process: ActivityManager.ProcessErrorStateInfo) {
        val mainThread = Looper.getMainLooper().thread
        val stackTrace = mainThread.stackTrace

        val arr = JSONArray()
        for (element in stackTrace) {
            arr.put(element.toString())
        }
        // Two frames give a string such as ["a","b"], and plain string equality then compares it
        // with the last report.
        val stackJson = arr.toString()

        if (stackJson == lastReportedStack) return

        if (!ReportUtils.isReportableThread(mainThread)) return
        // This is set only after the reportable check, so a rejected stack is compared again on
        // the next run.
        lastReportedStack = stackJson

        ReportData.Factory.createAnrReport(process.shortMsg, stackJson).save()
    }

}
