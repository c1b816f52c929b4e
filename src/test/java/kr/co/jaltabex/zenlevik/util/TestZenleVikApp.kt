package kr.co.jaltabex.zenlevik.util

import android.content.pm.PackageManager
import android.os.Looper
import androidx.work.WorkManager

/**
 * Robolectric creates this in place of the manifest's ZenleVikApp for each test that names no application (its
 * "Test" prefix rule). It starts the manifest's content providers before the app's onCreate, as Android does and
 * Robolectric does not (Firebase's init provider, androidx.startup's WorkManager; WorkManager's instance outlives each
 * test's Application, so that one once per test JVM). The app's crash handler ends the process, which would end the
 * shared test JVM with no trace; it is taken off again, so the handler it wraps (Robolectric's) fails the test instead.
 */
class TestZenleVikApp : ZenleVikApp() {
    override fun onCreate() {
        // Crashlytics (started by the providers) wraps the default handler and ends the JVM when there is none
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (t == Looper.getMainLooper().thread) throw e else e.printStackTrace()
        }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { !it.name.startsWith("androidx.startup") || !WorkManager.isInitialized() }
            ?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
        (Thread.getDefaultUncaughtExceptionHandler() as? ZenlevikExceptionHandler)
            ?.let { Thread.setDefaultUncaughtExceptionHandler(it.defaultHandler) }
    }
}
