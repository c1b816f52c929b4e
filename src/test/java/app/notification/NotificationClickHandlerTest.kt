/*
 * Calls NotificationClickHandler.onClick with a click event built from dynamic proxies. It then
 * follows the started activities by hand. Each intent is taken from a Robolectric shadow, handed
 * to a freshly built activity, and that activity's next start is checked: splash, then main, then
 * scheme, then daily report.
 */
package app.notification

import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// Open a push: with the app not running, a signed-in user's push link goes through the splash and the main screen to
// the screen it names; "push" is kept as the link's type.
@RunWith(RobolectricTestRunner::class)
class NotificationClickHandlerTest {
    @get:Rule val backend = BackendRule()

    /**
     * Builds a proxy of interface T whose every method returns value(method name), whatever its
     * arguments; here each proxy answers one getter and null to anything else.
     */
    private inline fun <reified T> answering(crossinline value: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> value(method.name) } as T

    @Test
    fun aPushLinkOpensItsScreenThroughTheSplashAndMain() {
        TestUser.signIn()
        ZenleVikApp.AppHelper.saveSettings(mapOf("guide_open" to false))
        val app = ApplicationProvider.getApplicationContext<ZenleVikApp>()
        val data = JSONObject().put("linkUrl", "https://www.zenlevik.io?screen=daily_report&date=2024-01-01")
        // Answers getAdditionalData with the JSON carrying linkUrl.
        val notification = answering<INotification> { if (it == "getAdditionalData") data else null }
        NotificationClickHandler(app).onClick(answering<INotificationClickEvent> { if (it == "getNotification") notification else null })
        // The link type is saved in settings by the click itself, before any activity has been
        // built.
        assertEquals("push", ZenleVikApp.AppHelper.getAllSettings()["deep_link_type"])

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, opened.component?.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, opened).setup().get()
        // The splash's onward start is awaited with a limit of 20, where main's call uses the
        // default.
        val toMain = StartFixtures.nextStarted(splash, 20)!!
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val toScheme = StartFixtures.nextStarted(main)!!
        assertEquals(SchemeActivity::class.java.name, toScheme.component?.className)
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, toScheme).setup().get()
        // The scheme activity's start is read straight from its shadow, without waiting.
        val report = shadowOf(scheme).nextStartedActivity
        assertEquals(DailyReportActivity::class.java.name, report.component?.className)
    }
}
