package kr.co.jaltabex.zenlevik.view.splash

import android.content.Intent
import android.net.Uri
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Splash: after the update check and the base init it routes to login (no user) or to the main screen.
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @get:Rule val backend = BackendRule()

    private fun routeOf(intent: Intent = Intent()): String? {
        ZenleVikApp.saveSettings(mapOf("guide_open" to false))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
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
        routeOf(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.zenlevik.io?screen=daily_report&date=20240101")))
        assertEquals("zenlevik-internal://daily_report?date=20240101", ZenleVikApp.getAllSettings()["deep_link_uri"])
    }

    @Test
    fun aCrashOfTheLastRunIsReportedOnce() {
        ZenleVikApp.saveSettings(mapOf("uncaught_exception" to "boom", "where" to "MainActivity"))
        routeOf()
        assertEquals("", ZenleVikApp.getAllSettings()["uncaught_exception"])
    }
}
