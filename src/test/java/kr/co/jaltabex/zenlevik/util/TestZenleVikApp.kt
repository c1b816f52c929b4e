package kr.co.jaltabex.zenlevik.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.work.WorkManager
import app.di.MemoryMapReader
import app.firebase.UserInfoState
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * Robolectric creates this in place of the manifest's ZenleVikApp for each test that names no application (its
 * "Test" prefix rule). It starts the manifest's content providers before the app's onCreate, as Android does and
 * Robolectric does not (Firebase's init provider, androidx.startup's WorkManager; WorkManager's instance outlives each
 * test's Application, so that one once per test JVM). The app's crash handler, Crashlytics' (started with
 * Firebase's provider) and Mixpanel's end the process, which would end the shared test JVM with no trace: the test JVM's own
 * uncaught-exception handler is put back after the start, so a background crash is reported and the test goes on.
 * Robolectric's storage reports no free space; the shared storage gets 2 GB free, as a device has (the splash checks it).
 * Robolectric's system Credential Manager service never answers; the device has none (androidx.credentials then asks the
 * provider that the manifest names, the Google sign-in stand-in).
 * The app looks for the loaded engine in /proc/<its pid>/maps (EngineAssets.LibraryLoader); the pid is this JVM's, as
 * on a device, in place of Robolectric's made-up one that has no maps. The engine is then copied and loaded, as the splash
 * leaves it (AppBaseInitViewModel.copyEngineFiles, EngineAssets.LibraryLoader), for screens opened directly.
 */
class TestZenleVikApp : ZenleVikApp() {
    override fun onCreate() {
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        // No camera films anything until a test installs one (CameraFixtures).
        kr.co.jaltabex.zenlevik.CameraStandIn.Preview.reset()
        // The signed-in user lives in process singletons that outlive each test's Application here (a device starts a
        // new process): each test starts signed out, as after a fresh install.
        UserInfoState.reset()
        FirebaseAuthManager.removeCurrentUserToken()
        FirebaseAuth.getInstance().signOut()
        // The test JVM's own handler (ZenleVikAppTest starts the manifest's ZenleVikApp, whose crash handler stays).
        var testHandler = Thread.getDefaultUncaughtExceptionHandler()
        while (testHandler is ZenlevikExceptionHandler) testHandler = testHandler.defaultHandler
        // Until it is put back below, a crash on an earlier test's background thread would reach the app's crash
        // handler, which hands it to the handler it wraps (this one, while no screen is up) and then ends the process:
        // this one reports it and throws, which the JVM ignores, so the process goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            testHandler?.uncaughtException(thread, e) ?: e.printStackTrace()
            throw ThreadDeath()
        }
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 shl 20, 1 shl 19, 1 shl 19)
        // Robolectric's system Credential Manager service never answers: the device has none, as before Android 14,
        // so androidx.credentials asks the provider that the manifest names (the Google sign-in stand-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers
            ?.filter { !it.name.startsWith("androidx.startup") || !WorkManager.isInitialized() }
            ?.forEach { contentResolver.acquireContentProviderClient(it.authority)?.close() }
        super.onCreate()
        // Mixpanel's handler (put in by the first MixpanelAPI, once per class loader) ends the process too: made now, it is replaced.
        com.mixpanel.android.mpmetrics.ExceptionHandler.init()
        Thread.setDefaultUncaughtExceptionHandler(testHandler)
        val abi = Build.SUPPORTED_ABIS[0]
        EngineAssets.copyAssetFile(abi, "$abi/libGFEngine2D.so")
        // Once per test JVM, from a file of its own: the start copies the engine over the app's file in each test,
        // which would change a library loaded from it under this JVM (a device starts a new process).
        if (MemoryMapReader.readMemoryMaps().any { "GFEngine2D" in it }) return
        val lib = File.createTempFile("libGFEngine2D", ".so").apply { deleteOnExit() }
        assets.open("$abi/libGFEngine2D.so").use { input -> lib.outputStream().use { input.copyTo(it) } }
        System.load(lib.path)
    }
}
