package kr.co.jaltabex.zenlevik.util

import android.content.pm.PackageManager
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
        val testHandler = Thread.getDefaultUncaughtExceptionHandler()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { !it.name.startsWith("androidx.startup") || !WorkManager.isInitialized() }
            ?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
        (Thread.getDefaultUncaughtExceptionHandler() as? ZenlevikExceptionHandler)
            ?.let { Thread.setDefaultUncaughtExceptionHandler(it.defaultHandler) }
        // Crashlytics (its registrar runs with Firebase's provider) wraps it too and ends the JVM when it wraps none.
        Thread.setDefaultUncaughtExceptionHandler(testHandler)
    }
}
