package kr.co.jaltabex.zenlevik.data.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import G.l_2
import G.m_2
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import app.support2.CommonUtils.Companion.logErrorMessage
import app.support2.CommonUtils.Companion.logMessage
import app.firebase.FirebaseMessageManager

/**
 *	푸시 메시지를 처리하기 위해 사용하는 서비스 class.
 **/
class FirebaseMessagingManageService : FirebaseMessagingService() {
	private fun sendNotification(notification: RemoteMessage.Notification) {
		val intent = Intent(this@FirebaseMessagingManageService, SplashScreenActivity::class.java)
			.setAction(Intent.ACTION_MAIN)
			.addCategory(Intent.CATEGORY_LAUNCHER)
			.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
		// PendingIntent. FLAG_IMMUTABLE is required on newer Android versions.
		val pendingIntent = PendingIntent.getActivity(
			this@FirebaseMessagingManageService, 0, intent,
			PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
		)
		val channelId = NOTIFICATION_CHANNEL_ID
		val notificationBuilder = m_2(this, channelId)
			.also {
				it.d(3)
				it.v.icon = 2131231747
				it.e = m_2.c(notification.title)
				it.f = m_2.c(notification.body)
				it.g(l_2().also { big ->
					big.e = m_2.c(notification.body)
				})
				it.e(Notification.FLAG_AUTO_CANCEL, true)
				it.q = getColor(2131100514)
				it.j = 5
				it.g = pendingIntent
			}
		val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		// Re-creating an existing channel does not change its importance, so calling this on every
		// message only makes sure the channel exists before notify.
		notificationManager.createNotificationChannel(
			NotificationChannel(
				channelId,
				"알림 설정",
				NotificationManager.IMPORTANCE_HIGH
			)
		)
		// The id is whole seconds since the epoch, wrapped into Int range; 1,700,000,000 s stays
		// unchanged. Two messages in the same second share an id, and the later one replaces the
		// earlier.
		notificationManager.notify(
			(Date().time / 1000L % Int.MAX_VALUE).toInt(),
			notificationBuilder.b()
		)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		logMessage("TAG_DEBUG", "remote Message from : ${remoteMessage.from}")

		try {
			// Check if message contains a data payload.
			if (remoteMessage.data.isNotEmpty()) {
				logMessage("TAG_DEBUG", "Message data payload : " + remoteMessage.data)

				//  OneSignal 때문에, 알림 처리를 OneSignal 로 위임한다.
				if (remoteMessage.data["custom"]?.contains("onesignal") == true) return

				sendNotification(remoteMessage.data)
			} else {
				// Check if message contains a notification payload.
				remoteMessage.notification?.let {
					logMessage("TAG_DEBUG", "Remote notification : ${it.title}")
					sendNotification(it)
				}
			}
		} catch (e: Exception) {
			// Any failure while building or posting is reported and swallowed, so one bad message
			// does not crash the service.
			logErrorMessage("TAG_DEBUG", "onMessageReceived exception : $e")
			FirebaseCrashlyticsAccessor.reportWithException(
				e,
				mapOf("when" to "Firebase Messaging Manager Service : when message Received")
			)
		}
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		logMessage("TAG_DEBUG", "refreshed token : $token")
		// The token is cached before the Firestore write, so it is available even if that write
		// fails.
		FirebaseMessageManager.fcmToken = token

		// This scope is not tied to the service lifecycle, so the update can outlive the service.
		val ioScope = CoroutineScope(Dispatchers.IO)
		ioScope.launch {
			FirestoreAccessor.updateUserFcmToken(token, false)
		}
	}

	companion object {
		private const val NOTIFICATION_CHANNEL_ID = "Zenlevik"
	}

	/**
	 * This works like the other overload, but title and text come from the "title" and "message"
	 * keys. A missing key gives null text.
	 */
	private fun sendNotification(data: Map<String, String>) {
		val zenleVikLifecycleHandler = ZenleVikApp.zenleVikLifecycleHandler

		val isAppIsInBackground = zenleVikLifecycleHandler.startedCount > 0
		logMessage("TAG_DEBUG", "app is Foreground : $isAppIsInBackground")

		val intent = Intent(this, SplashScreenActivity::class.java)
			.setAction(Intent.ACTION_MAIN)
			.addCategory(Intent.CATEGORY_LAUNCHER)
			.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		val pendingIntent = PendingIntent.getActivity(
			this, 0, intent,
			PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
		)

		val notificationBuilder = m_2(this, NOTIFICATION_CHANNEL_ID)
			.also {
				it.d(3)
				it.v.icon = 2131231747
				it.e = m_2.c(data["title"])
				it.f = m_2.c(data["message"])
				it.g(l_2().also { big ->
					big.e = m_2.c(data["message"])
				})
				it.e(Notification.FLAG_AUTO_CANCEL, true)
				it.q = getColor(2131100514)
				it.j = 5
				it.g = pendingIntent

			}
		val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.createNotificationChannel(
			NotificationChannel(
				NOTIFICATION_CHANNEL_ID,
				"알림 설정",
				NotificationManager.IMPORTANCE_HIGH
			)
		)


		notificationManager.notify(
			(Date().time / 1000L % Int.MAX_VALUE).toInt(),
			notificationBuilder.b()
		)
	}
}
