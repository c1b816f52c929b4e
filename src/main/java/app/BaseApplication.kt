package app

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Parent of the app's [Application]: holds the start-up work that only release builds do.
 */
abstract class BaseApplication : Application() {

    /**
     * Turns on crash report collection; ZenleVikApp calls it off the main thread in release builds only. Crash
     * collection lives in the Firebase app that the project's Firebase config sets up; without one there is none.
     */
    fun initReleaseServices() {
        if (FirebaseApp.getApps(this).isNotEmpty()) FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
