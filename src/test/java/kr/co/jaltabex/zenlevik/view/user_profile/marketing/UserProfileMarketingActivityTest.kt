package kr.co.jaltabex.zenlevik.view.user_profile.marketing

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The marketing-consent step as splash opens it for a signed-up user: the consent is saved to the user's document.
@RunWith(RobolectricTestRunner::class)
class UserProfileMarketingActivityTest {
    @Test
    fun anAgreedConsentIsSaved() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("consent@example.com", "secret1")
        auth.signInWithEmailAndPassword("consent@example.com", "secret1")
        val doc = FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
        runBlocking { doc.set(mapOf("nickname" to "Consent")).await() }
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserProfileMarketingActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = Robolectric.buildActivity(UserProfileMarketingActivity::class.java, intent).setup().get()
        activity.binding.valueView.performClick()
        awaitMain { activity.binding.valueView.isSelected }
        activity.binding.valueView.performClick()
        awaitMain { !activity.binding.valueView.isSelected }
        activity.binding.valueView.performClick()
        activity.binding.titleView.performClick()
        awaitMain { runBlocking { doc.get().await().get("terms.market") } != null }
        assertTrue(activity.binding.valueView.isSelected)
        assertFalse(runBlocking { doc.get().await().get("noti.marketing.enable") } == null)
    }
}
