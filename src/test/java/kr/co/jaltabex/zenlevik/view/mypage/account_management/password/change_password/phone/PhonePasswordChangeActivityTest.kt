/*
 * Runs the whole change on a signed-in phone account. It confirms the current digits, enters the
 * new ones twice and submits, then checks the screen's result code and that the backend now
 * accepts the new password.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone

import android.view.inputmethod.EditorInfo
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The phone account's password change, from account management: the current four digits confirmed, the new four
// digits typed twice and submitted become the account's password (kept with the "00" prefix), and the screen closes
// with OK.
@RunWith(RobolectricTestRunner::class)
class PhonePasswordChangeActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theNewDigitsBecomeThePassword() {
        // nanoTime makes the address differ on each run, so the sign-in uses a fresh account.
        val email = "phone${System.nanoTime()}@test.example"
        TestUser.signIn(email, password = "001234")
        val account = MyPageFixtures.account("PHONE")
        val activity = MyPageFixtures.open<PhonePasswordChangeActivity>(account, account.binding.titleText)
        with(activity.binding.currentPasswordField.binding.inputField) { setText("1234"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // passwordValidationRequired turning false marks the current digits as accepted, and the
        // new fields are filled only after that.
        StartFixtures.idleUntil { !activity.viewModel.passwordValidationRequired.value }
        activity.binding.newPasswordField.binding.inputField.setText("5678")
        activity.binding.confirmPasswordField.binding.inputField.setText("5678")
        // The submit button becoming enabled shows the two equal entries were accepted; it is
        // tapped only then.
        StartFixtures.idleUntil { activity.binding.submitButton.isEnabled }
        tap(activity.binding.submitButton)
        StartFixtures.idleUntil { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Signing in with 005678, the typed digits behind the 00 prefix, throws from await if the
        // password did not change, so this line is the final check.
        runBlocking { FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "005678").await() }
    }
}
