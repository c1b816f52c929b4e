package kr.co.jaltabex.zenlevik.view.signup.terms

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The terms step as the nickname step opens it for an e-mail sign-up: the agree button does nothing until the
// required terms are checked.
@RunWith(RobolectricTestRunner::class)
class SignUpTermActivityTest {
    @get:Rule val backend = BackendRule()


    private val activity = Robolectric.buildActivity(SignUpTermActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SignUpTermActivity::class.java).putExtra("userSignUpData",
            SignUpData(provider = AuthProvider.EMAIL, email = "joiner@example.com", password = "secret1", nickname = "Joiner"))).setup().get()

    @Test
    fun withoutTheRequiredTermsNothingHappens() {
        tap(activity.binding.divider7)
        tap(activity.binding.titleText)
        idleUntil(0) { null }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(!activity.binding.checkBox2.isChecked)
    }
}
