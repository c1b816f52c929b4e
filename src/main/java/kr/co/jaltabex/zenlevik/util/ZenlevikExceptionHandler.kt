/*
 * Uncaught-exception handler that restarts the app from the splash screen while an activity is
 * showing. It saves the crash location and stack trace to settings, waits briefly, and then kills
 * the process.
 */
package kr.co.jaltabex.zenlevik.util

import android.app.Activity
import android.content.Intent
import app.di.CurrentActivityTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class ZenlevikExceptionHandler(
    app: ZenleVikApp,
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    var currentActivity: Activity? = null
    var activityCounter = 0

    /**
     * The activity tracker receives this handler, and currentActivity is not assigned anywhere
     * else in this class.
     */
    init {
        app.registerActivityLifecycleCallbacks(CurrentActivityTracker(this))
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stackTrace = StringWriter()
        throwable.printStackTrace(PrintWriter(stackTrace))

        // Restart from the splash screen when an activity is showing, otherwise defer to the default handler
        val hadActivity = currentActivity != null
        run {
            currentActivity?.run {
                logE(stackTrace.toString())
                val intent = Intent(this, SplashScreenActivity::class.java)
                this.finish()
                startActivity(intent)
            }
        }
        // Record where the crash happened and give it a moment before the process is killed
        runBlocking {
            // When currentActivity is null, "where" is stored as the string "null". The one-second
            // delay follows the save.
            ZenleVikApp.AppHelper.saveSettings(mapOf("where" to currentActivity?.localClassName.toString(),
                    "uncaught_exception" to stackTrace.toString()))
            delay(1000)
        }
        // The default handler runs only when no activity was showing, and the process is killed
        // either way.
        if (!hadActivity) defaultHandler?.uncaughtException(thread, throwable)
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(-1)
    }
}

private fun logE(message: String) {
    android.util.Log.e("TAG_DEBUG", message)
}
