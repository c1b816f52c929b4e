package kr.co.jaltabex.zenlevik.util

import android.content.pm.PackageManager
import android.os.Environment
import androidx.work.WorkManager
import org.robolectric.shadows.ShadowStatFs

/**
 * Robolectric creates this in place of the manifest's ZenleVikApp for each test that names no application (its
 * "Test" prefix rule). It starts the manifest's content providers before the app's onCreate, as Android does and
 * Robolectric does not (Firebase's init provider, androidx.startup's WorkManager; WorkManager's instance outlives each
 * test's Application, so that one once per test JVM). The app's crash handler and Crashlytics' (started with
 * Firebase's provider) end the process, which would end the shared test JVM with no trace: the test JVM's own
 * uncaught-exception handler is put back after the start, so a background crash is reported and the test goes on.
 * Robolectric's storage reports no free space; the shared storage gets 2 GB free, as a device has (the splash checks it).
 */
class TestZenleVikApp : ZenleVikApp() {
    override fun onCreate() {
        val testHandler = Thread.getDefaultUncaughtExceptionHandler()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 19, 1 shl 19)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { !it.name.startsWith("androidx.startup") || !WorkManager.isInitialized() }
            ?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(testHandler)
    }
}
