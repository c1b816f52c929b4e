package topic

import app.support2.CommonUtils
import com.google.firebase.messaging.FirebaseMessaging

/** Keeps the device's push topic subscription in step with a notification switch; a failure is logged, not thrown. */
open class PushTopic(private val topic: String) {
    fun subscribe(enabled: Boolean) {
        try {
            val messaging = FirebaseMessaging.getInstance()
            if (enabled) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "push topic $topic : $e")
        }
    }

    fun setSubscribed(enabled: Boolean) = subscribe(enabled)
}

/** The community notifications' push topic. */
object TopicSubscriber : PushTopic("community")

/** The night push notifications' push topic. */
object NoticeSubscriber : PushTopic("night_push")
