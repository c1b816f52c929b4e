package kr.co.jaltabex.zenlevik

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test shadow of FirebaseMessaging's topic calls, for every test (src/test/resources/robolectric.properties): the library sends them
 * through Google Play services, which Robolectric has not, so their Task never completes; here the topic server
 * takes each at once.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

    @Implementation
    fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult(null)
}
