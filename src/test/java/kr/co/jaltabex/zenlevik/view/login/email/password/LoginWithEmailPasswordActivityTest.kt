package kr.co.jaltabex.zenlevik.view.login.email.password

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The password step as the e-mail step opens it. The account is kept by the auth stand-in; the server stand-in
// knows no nickname for it, so a right password goes on to the sign-up nickname step.
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailPasswordActivityTest {
    @get:Rule val backend = BackendRule()

    @Before fun account() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("member@example.com", "secret1")
        FirebaseAuth.getInstance().signOut()
    }

    private fun logIn(email: String, password: String): LoginWithEmailPasswordActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginWithEmailPasswordActivity::class.java)
            .putExtra("userSignUpData", SignUpData(email = email))
        val activity = Robolectric.buildActivity(LoginWithEmailPasswordActivity::class.java, intent).setup().get()
        activity.binding.inputSecond.binding.gfInputEditText.setText(password)
        awaitMain { activity.binding.valueText.isEnabled }
        activity.binding.valueText.performClick()
        return activity
    }

    @Test
    fun theRightPasswordSignsInAndGoesOnToTheNickname() {
        val activity = logIn("member@example.com", "secret1")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignUpNicknameActivity::class.java.name, next.component?.className)
        assertEquals(AuthProvider.UPDATE_FIRE_STORE_EMAIL, next.getSerializableExtra("signUpType"))
        assertEquals("member@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun anUnknownAddressTurnsTheStepIntoSignUp() {
        val activity = logIn("newcomer@example.com", "secret1")
        awaitMain { activity.binding.signUpButton.isShown }
        assertTrue(!activity.binding.valueText.isShown)
    }
}
