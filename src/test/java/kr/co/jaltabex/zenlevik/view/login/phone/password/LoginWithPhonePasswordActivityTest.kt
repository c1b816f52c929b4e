package kr.co.jaltabex.zenlevik.view.login.phone.password

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The password step as the phone step opens it. A phone account is an e-mail account of the auth stand-in under
// the number (the app's own suffix and password prefix); the server stand-in knows no nickname for it.
@RunWith(RobolectricTestRunner::class)
class LoginWithPhonePasswordActivityTest {
    @get:Rule val backend = BackendRule()

    private fun logIn(password: String): LoginWithPhonePasswordActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(
            "010-1234-5678" + app.getString(R.string.text_format_after_phone),
            app.getString(R.string.text_format_prefix_phone_password) + "secret1")
        FirebaseAuth.getInstance().signOut()
        val intent = Intent(app, LoginWithPhonePasswordActivity::class.java)
            .putExtra("userSignUpData", SignUpData(number = "010-1234-5678"))
        val activity = Robolectric.buildActivity(LoginWithPhonePasswordActivity::class.java, intent).setup().get()
        activity.binding.secondaryInput.binding.gfInputEditText.setText(password)
        activity.binding.valueOne.performClick()
        return activity
    }

    @Test
    fun theRightPasswordSignsInAndGoesOnToTheNickname() {
        val activity = logIn("secret1")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignUpNicknameActivity::class.java.name, next.component?.className)
        assertEquals(AuthProvider.UPDATE_FIRE_STORE_PHONE, (next.getSerializableExtra("userSignUpData") as SignUpData).provider)
        assertEquals(true, FirebaseAuth.getInstance().currentUser?.email?.startsWith("010-1234-5678"))
    }

    @Test
    fun aWrongPasswordSignsNobodyIn() {
        val activity = logIn("secret2")
        awaitMain { !activity.viewModel.resultReady }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
