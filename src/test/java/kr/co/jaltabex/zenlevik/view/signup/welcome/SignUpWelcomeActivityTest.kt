package kr.co.jaltabex.zenlevik.view.signup.welcome

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The welcome step as the terms step opens it once the account and its user document exist.
@RunWith(RobolectricTestRunner::class)
class SignUpWelcomeActivityTest {
    @Test
    fun showsTheJoinDateAndEndsTheSignUp() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("welcome@example.com", "secret1")
        auth.signInWithEmailAndPassword("welcome@example.com", "secret1")
        runBlocking {
            FirebaseFirestore.getInstance().collection("users").document(auth.currentUser!!.uid)
                .set(mapOf("nickname" to "Welcome", "join" to FieldValue.serverTimestamp())).await()
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), SignUpWelcomeActivity::class.java)
            .putExtra("signUpType", AuthProvider.EMAIL)
        val activity = Robolectric.buildActivity(SignUpWelcomeActivity::class.java, intent).setup().get()
        awaitMain { activity.binding.signUpWelcomeRegisterDate.visibility == View.VISIBLE }
        activity.binding.textSecond.performClick()
        assertEquals(true, activity.isFinishing)
        assertEquals(8612, shadowOf(activity).resultCode)
    }
}
