package kr.co.jaltabex.zenlevik.view.login.email.password.find_password

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Find-password as the password step opens it, with the typed address; the auth stand-in keeps the account.
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailFindPasswordActivityTest {
    private fun send(email: String): LoginWithEmailFindPasswordActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginWithEmailFindPasswordActivity::class.java)
            .putExtra("userEmail", email)
        val activity = Robolectric.buildActivity(LoginWithEmailFindPasswordActivity::class.java, intent).setup().get()
        assertEquals(email, activity.binding.input.text)
        activity.binding.titleText.performClick()
        return activity
    }

    @Test
    fun theResetMailIsSentForAKnownAddress() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("forgot@example.com", "secret1")
        val activity = send("forgot@example.com")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("sendChangePassEmail") != null }
    }

    @Test
    fun anUnknownAddressShowsTheError() {
        val activity = send("nobody@example.com")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("sendChangePassEmailError") != null }
    }
}
