/*
 * Runs the manifest's own ZenleVikApp rather than TestZenleVikApp, so the app's real start-up is
 * what gets checked. One test checks that start-up initialises OneSignal, installs
 * ZenlevikExceptionHandler as the default handler and saves the system language. The other checks
 * that a language saved in the settings map under "current_language" is kept when
 * onConfigurationChanged runs.
 */
package kr.co.jaltabex.zenlevik.util

import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

// Launch app: the manifest's Application starts push and the crash handler, and keeps the system language.
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenleVikApp::class)
class ZenleVikAppTest {
    @Test
    fun processStartInitialisesPushAndSavesTheSystemLanguage() {
        val app = ApplicationProvider.getApplicationContext<ZenleVikApp>()
        assertTrue(ZenleVikApp.isOneSignalInitialized())
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is ZenlevikExceptionHandler)
        // With no choice made yet, the saved language equals the JVM's default locale language.
        assertEquals(Locale.getDefault().language, ZenleVikApp.AppHelper.getAllSettings()["current_language"])
    }

    @Test
    fun aChosenLanguageSurvivesAConfigurationChange() {
        val app = ApplicationProvider.getApplicationContext<ZenleVikApp>()
        // "xx" matches no system language, so the assert below fails if the handler rewrites it
        // from the system locale.
        ZenleVikApp.AppHelper.saveSettings(mapOf("current_language" to "xx"))
        // The configuration passed in is a copy of the current one, so only the handler's own
        // handling of the saved setting is exercised.
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        assertEquals("xx", ZenleVikApp.AppHelper.getAllSettings()["current_language"])
    }
}
