/*
 * Keeps the device's FCM topic subscriptions in line with sign-in state, app language and
 * marketing consent. checkFcmData is the entry point. It does nothing without a network and drops
 * only the marketing topic for signed-out users. Otherwise it stores the current token in
 * fcmToken, removes every known topic and subscribes again. It also writes the token to Firestore
 * when none is stored there. Removal finishes before subscribing starts, so after a language
 * change only the current language topic remains.
 */
package app.firebase

import app.locale.Language
import app.locale.LocaleHelper
import app.support2.CommonUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseMessagingAccessor
import kr.co.jaltabex.zenlevik.data.firebase.FirestoreAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object FirebaseMessageManager {
    private const val TAG = "TAG_DEBUG"
    private const val TOPIC_KOREAN = "kor"
    private const val TOPIC_ENGLISH = "eng"
    private const val TOPIC_FRENCH = "fra"
    private const val TOPIC_JAPANESE = "jpn"
    private const val TOPIC_ESPANOL = "esp"
    private const val TOPIC_ANDROID = "android"
    private const val TOPIC_MARKETING = "marketing"

    /**
     * Shared token, null until checkFcmData has fetched it for a signed-in user with a network.
     */
    var fcmToken: String? = null

    private suspend fun unsubscribeAllLanguages() {
        unsubscribeTopic(TOPIC_ENGLISH)
        unsubscribeTopic(TOPIC_KOREAN)
        unsubscribeTopic(TOPIC_FRENCH)
        unsubscribeTopic(TOPIC_JAPANESE)
        unsubscribeTopic(TOPIC_ESPANOL)
    }

    suspend fun subscribeTopic(topic: String) {
        FirebaseMessagingAccessor.subscribeTopic(topic)
    }

    suspend fun unsubscribeTopic(topic: String) {
        FirebaseMessagingAccessor.unsubscribeTopic(topic)
    }

    /**
     * Runs on the IO dispatcher and suspends until all seven topics are removed.
     */
    suspend fun unsubscribeTopics() {
        withContext(Dispatchers.IO) {
            unsubscribeAllLanguages()
            unsubscribeTopic(TOPIC_ANDROID)
            unsubscribeTopic(TOPIC_MARKETING)
        }
    }

    suspend fun checkFcmData(subscribeMarketing : Boolean) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            return
        }

        if (!FirebaseAuthManager.isCurrUserExists()) {
            unsubscribeTopic(TOPIC_MARKETING)
            return
        }

        try {
            setFcmToken()
            unsubscribeTopics()
            // This coroutine runs in a fresh scope, so checkFcmData returns without waiting for
            // it, and its failures are not caught by the handlers below.
            CoroutineScope(Dispatchers.IO).launch {
                subscribeTopics(subscribeMarketing)
            }
            // The token is written only when Firestore holds a null or empty one, so an existing
            // stored token is left as it is.
            if (!isFcmTokenExist()) {
                FirestoreAccessor.updateUserFcmToken(fcmToken, false)
            }
        } catch (e: CancellationException) {
            CommonUtils.logMessage(TAG, "cancel in checkFcmData : $e")
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }

    suspend fun isFcmTokenExist(): Boolean {
        val token = FirestoreAccessor.readUserFcmTokenFromFireStore()
        return !token.isNullOrEmpty()
    }

    private suspend fun setFcmToken() {
        fcmToken = FirebaseMessagingAccessor.getFcmToken()
        CommonUtils.logMessage(TAG, "current FCM Token " + (if (fcmToken.isNullOrEmpty()) "missing" else "received"))
    }

    suspend fun subscribeTopics(subscribeMarketing : Boolean) {
        // A locale outside these five gets no language topic, but the android topic and any
        // marketing topic are still added.
        when (Language.getLocaleString(LocaleHelper.currentLanguage())) {
            Language.LocaleStrings.KOREAN -> subscribeTopic(TOPIC_KOREAN)
            Language.LocaleStrings.ENGLISH -> subscribeTopic(TOPIC_ENGLISH)
            Language.LocaleStrings.FRENCH -> subscribeTopic(TOPIC_FRENCH)
            Language.LocaleStrings.JAPANESE -> subscribeTopic(TOPIC_JAPANESE)
            Language.LocaleStrings.SPANISH -> subscribeTopic(TOPIC_ESPANOL)
            else -> {}
        }

        subscribeTopic(TOPIC_ANDROID)

        if(subscribeMarketing) {
            subscribeTopic(TOPIC_MARKETING)
        }
    }
}
