/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. onMessageReceived uses
 * the data payload when it has entries, otherwise the notification payload, and hands it to the
 * matching sendNotification overload; data messages marked for OneSignal are left alone. Both
 * overloads post a high-importance notification on one channel that opens SplashScreenActivity
 * when tapped. onNewToken stores the new token in FirebaseMessageManager and writes it to
 * Firestore in the background.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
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
	/**
	 * Shows a notification-payload message with its title and body; the body also fills the
	 * expanded big-text view.
	 */
	private fun sendNotification(notification: RemoteMessage.Notification) {
		val intent = Intent(this@FirebaseMessagingManageService, SplashScreenActivity::class.java)
			.setAction(Intent.ACTION_MAIN)
			.addCategory(Intent.CATEGORY_LAUNCHER)
			.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share and refresh one
		// immutable pending intent, which works because the intent carries no extras.
		val pendingIntent = PendingIntent.getActivity(
			this@FirebaseMessagingManageService, 0, intent,
			PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
		)
		val channelId = NOTIFICATION_CHANNEL_ID
		val notificationBuilder = NotificationCompat.Builder(this, channelId)
			.also {
				it.setDefaults(3)
				it.setSmallIcon(2131231747)
				it.setContentTitle(notification.title)
				it.setContentText(notification.body)
				it.setStyle(NotificationCompat.BigTextStyle().also { big ->
					big.bigText(notification.body)
				})
				it.setAutoCancel(true)
				it.color = getColor(2131100514)
				it.priority = 5
				it.setContentIntent(pendingIntent)
			}
		val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		// The channel is created before each notify so it exists on first use; creating it again
		// with the same id does not add a second channel.
		notificationManager.createNotificationChannel(
			NotificationChannel(
				channelId,
				"알림 설정",
				NotificationManager.IMPORTANCE_HIGH
			)
		)
		// The id is the current time in seconds, kept below Int.MAX_VALUE: 1,700,000,000,123 ms
		// gives 1,700,000,000. Two messages in the same second get the same id, so the later one
		// replaces the earlier.
		notificationManager.notify(
			(Date().time / 1000L % Int.MAX_VALUE).toInt(),
			notificationBuilder.build()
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
			// Any failure is logged and reported with a "when" tag, and the message is dropped
			// without showing anything.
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
		FirebaseMessageManager.fcmToken = token

		// A new scope is made on each call and is not cancelled here, so the Firestore write can
		// go on after this method returns.
		val ioScope = CoroutineScope(Dispatchers.IO)
		ioScope.launch {
			FirestoreAccessor.updateUserFcmToken(token, false)
		}
	}

	companion object {
		private const val NOTIFICATION_CHANNEL_ID = "Zenlevik"
	}

	/**
	 * Shows a data message from its "title" and "message" keys; a missing key leaves that text
	 * null.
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

		val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
			.also {
				it.setDefaults(3)
				it.setSmallIcon(2131231747)
				it.setContentTitle(data["title"])
				it.setContentText(data["message"])
				it.setStyle(NotificationCompat.BigTextStyle().also { big ->
					big.bigText(data["message"])
				})
				it.setAutoCancel(true)
				it.color = getColor(2131100514)
				it.priority = 5
				it.setContentIntent(pendingIntent)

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
			notificationBuilder.build()
		)
	}
}
