/*
 * Wraps the shared FirebaseMessaging instance in suspend calls that await its tasks: fetching the
 * FCM token and subscribing to or unsubscribing from topics. Failures go to
 * FirebaseCrashlyticsAccessor instead of being thrown, so callers get null or a plain return.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.CommonUtils.Companion.logMessage

object FirebaseMessagingAccessor {
	private val firebaseMessagingInstance = FirebaseMessaging.getInstance()

	suspend fun getFcmToken(): String? {
		return try {
			firebaseMessagingInstance.token.await()
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			FirebaseCrashlyticsAccessor.reportWithException(e)

			null
		}
	}

	suspend fun subscribeTopic(topic: String) {
		try {
			// Without a network the call returns at once, with no request and no report.
			if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return
			firebaseMessagingInstance.subscribeToTopic(topic).await()

			logMessage("TAG_DEBUG", "subscribeTopic To $topic success")
		} catch (e: Exception) {
			FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("topic" to "subscribe $topic"))
		}
	}

	suspend fun unsubscribeTopic(topic: String) {
		try {
			if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return
			firebaseMessagingInstance.unsubscribeFromTopic(topic).await()

			logMessage("TAG_DEBUG", "unsubscribeTopic From $topic success")
		} catch (e: Exception) {
			FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("topic" to "unsubscribe $topic"))
		}
	}
}
