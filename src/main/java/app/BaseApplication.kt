package app

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Parent of the app's [Application]: holds the start-up work that only release builds do.
 */
abstract class BaseApplication : Application() {

    /** Turns on crash report collection; ZenleVikApp calls it off the main thread in release builds only. */
    fun initReleaseServices() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
