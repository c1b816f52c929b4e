/*
 * Opens the terms screen with a payload that already holds e-mail, password and nickname, and taps
 * agree with only one optional row ticked. The outcome is read from the snackbar's first child and
 * from FirebaseAuth, whose current user must still be absent.
 */
package kr.co.jaltabex.zenlevik.view.signup.terms

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The terms step as the nickname step opens it for an e-mail sign-up: the agree button does not sign up until the
// required terms are checked, and asks for them.
@RunWith(RobolectricTestRunner::class)
class SignUpTermActivityTest {
    @get:Rule val backend = BackendRule()


    private val activity = Robolectric.buildActivity(SignUpTermActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SignUpTermActivity::class.java).putExtra("userSignUpData",
            SignUpData(provider = AuthProvider.EMAIL, email = "joiner@example.com", password = "secret1", nickname = "Joiner"))).setup().get()

    @Test
    fun withoutTheRequiredTermsItAsksForThem() {
        // Taps divider7 only, and none of divider4, divider5 and divider1, the rows the full
        // sign-up flow ticks to agree.
        tap(activity.binding.divider7)
        tap(activity.binding.titleText)
        val snack = activity.binding.snackBar
        // The snackbar's first child is read as a TextView, and only once the snackbar is shown.
        assertEquals(activity.getString(R.string.action_click_listener2_3),
            idleUntil { (snack.getChildAt(0) as TextView).text.toString().takeIf { snack.isShown } })
        // No Firebase user exists afterwards, so no account was created.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(!activity.binding.checkBox2.isChecked)
    }
}
