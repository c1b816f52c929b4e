/*
 * Checks how FirebaseMessagingManageService handles an incoming message under Robolectric. Each
 * test builds a data-only RemoteMessage from string pairs, hands it to a freshly set-up service,
 * then reads what the shadow NotificationManager has posted. The splash case checks the
 * notification's text and the activity its content intent opens. The OneSignal case, whose payload
 * carries a "custom" JSON key, expects nothing posted at all.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Receive push: a data message is shown as a notification that opens the splash; OneSignal's own are left to it.
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingManageServiceTest {
    /**
     * A getter, so each read reflects every notification posted up to that moment.
     */
    private val notifications get() =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Each call creates and starts a new service and sends it one message whose data bundle holds
     * the given pairs.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.setupService(FirebaseMessagingManageService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    @Test
    fun aPushIsShownAndOpensTheSplash() {
        receive("title" to "Coach", "message" to "Your daily report is ready")
        // single() fails when no notification, or more than one, was posted.
        val shown = notifications.single()
        assertEquals("Your daily report is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow of the content PendingIntent exposes the Intent it wraps, so the target
        // activity can be compared by class name.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun aOneSignalPushIsLeftToOneSignal() {
        receive("custom" to """{"i":"onesignal-id"}""", "title" to "Coach")
        assertTrue(notifications.isEmpty())
    }
}
