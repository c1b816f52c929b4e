package app.notification

import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import androidx.test.core.app.ApplicationProvider
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// Open a push: with the app not on its main screen, the splash opens with the push's link and keeps "push" as its type.
@RunWith(RobolectricTestRunner::class)
class NotificationClickHandlerTest {
    private inline fun <reified T> answering(crossinline value: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> value(method.name) } as T

    @Test
    fun aPushLinkOpensTheSplashWithTheLink() {
        val app = ApplicationProvider.getApplicationContext<ZenleVikApp>()
        val data = JSONObject().put("linkUrl", "zenlevik-internal://daily_report?date=20240101")
        val notification = answering<INotification> { if (it == "getAdditionalData") data else null }
        NotificationClickHandler(app).onClick(answering<INotificationClickEvent> { if (it == "getNotification") notification else null })

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, opened.component?.className)
        assertEquals("zenlevik-internal://daily_report?date=20240101", opened.dataString)
        assertEquals("push", ZenleVikApp.getAllSettings()["deep_link_type"])
    }
}
