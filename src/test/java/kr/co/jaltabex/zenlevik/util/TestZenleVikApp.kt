package kr.co.jaltabex.zenlevik.util

import android.content.pm.PackageManager
import androidx.work.WorkManager

/**
 * Robolectric creates this in place of the manifest's ZenleVikApp for each test that names no application (its
 * "Test" prefix rule). It starts the manifest's content providers before the app's onCreate, as Android does and
 * Robolectric does not (Firebase's init provider, androidx.startup's WorkManager; WorkManager's instance outlives each
 * test's Application, so that one once per test JVM). The app's crash handler and Crashlytics' (started with
 * Firebase's provider) end the process, which would end the shared test JVM with no trace: the test JVM's own
 * uncaught-exception handler is put back after the start, so a background crash is reported and the test goes on.
 */
class TestZenleVikApp : ZenleVikApp() {
    override fun onCreate() {
        val testHandler = Thread.getDefaultUncaughtExceptionHandler()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { !it.name.startsWith("androidx.startup") || !WorkManager.isInitialized() }
            ?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(testHandler)
    }
}
