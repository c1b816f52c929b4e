/*
 * Starts the splash in several setups and reads where it goes next, or what it leaves in the app's
 * saved settings. routeOf saves guide_open as false, builds the splash and returns the class name
 * of the first activity it starts. The update test writes the system document itself, and the
 * crash and link tests read the settings that the splash writes.
 */
package kr.co.jaltabex.zenlevik.view.splash

import android.content.Intent
import android.net.Uri
import app.dialog.AlertDialogFragment
import backend.BackendRule
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Splash: after the update check and the base init it routes to login (no user) or to the main screen.
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @get:Rule val backend = BackendRule()

    private fun routeOf(intent: Intent = Intent()): String? {
        // Every start begins from the same guide_open value, so the route depends only on each
        // test's own setup.
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        // Waits with a limit of 20; if no activity has started by then, the result is null.
        return StartFixtures.nextStarted(splash, 20)?.component?.className
    }

    @Test
    fun withoutAUserTheSplashOpensLogin() {
        assertEquals(LoginActivity::class.java.name, routeOf())
    }

    @Test
    fun aSignedInUserGoesToTheMainScreen() {
        TestUser.signIn()
        assertEquals(MainActivity::class.java.name, routeOf())
    }

    @Test
    fun aWebLinkIsKeptAsAnInAppLinkForTheMainScreen() {
        // The route is ignored here; only the deep_link_uri setting saved from the intent's link
        // is checked.
        routeOf(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zenlevik.io?screen=daily_report&date=2024-01-01")))
        assertEquals("zenlevik-internal://daily_report?date=2024-01-01", ZenleVikApp.AppHelper.getAllSettings()["deep_link_uri"])
    }

    // Optional update (the system document offers 2.80.2; the app is 2.80.1): "later" goes on once, "update" opens the store.
    @Test
    fun anOptionalUpdateGoesOnOnceOrOpensTheStore() {
        val info = FirebaseFirestore.getInstance().document("system/androidServiceInfo")
        // flexMinVer is set just above the app's version and immedMinVer far below it, so only the
        // flexible offer applies.
        runBlocking { info.set(mapOf("flexMinVer" to "2.80.2", "immedMinVer" to "2.0.0")).await() }
        // The finally block deletes the document even when an assertion fails.
        try {
            // Each offer builds a fresh splash and waits for the dialog tagged FlexibleUpdate; the
            // !! fails the test if it never shows.
            fun offer(): Pair<SplashScreenActivity, AlertDialogFragment> {
                ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
                val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
                return splash to StartFixtures.idleUntil { splash.supportFragmentManager.findFragmentByTag("FlexibleUpdate") as AlertDialogFragment? }!!
            }
            val (later, laterDialog) = offer()
            tap(laterDialog.binding.gfDialogCancel)
            assertEquals(LoginActivity::class.java.name, StartFixtures.nextStarted(later, 20)?.component?.className)
            // A second, shorter wait finds no other started screen, so "later" went on exactly
            // once.
            assertNull(StartFixtures.nextStarted(later, 3))

            val (update, updateDialog) = offer()
            tap(updateDialog.binding.gfDialogConfirm)
            // the store, among the screens started (a splash may go on to its next screen as well)
            val store = generateSequence { StartFixtures.nextStarted(update) }.firstOrNull { it.action == Intent.ACTION_VIEW }
            assertEquals(Intent.ACTION_VIEW, store?.action)
            assertTrue(store!!.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
        } finally {
            runBlocking { info.delete().await() }
        }
    }

    @Test
    fun aCrashOfTheLastRunIsReportedOnce() {
        // Saves a message and a place, as they stand after a crash in the last run.
        ZenleVikApp.AppHelper.saveSettings(mapOf("uncaught_exception" to "boom", "where" to "MainActivity"))
        routeOf()
        // After the splash has run, the message is blanked to "", so a later start has nothing to
        // report.
        assertEquals("", ZenleVikApp.AppHelper.getAllSettings()["uncaught_exception"])
    }
}
