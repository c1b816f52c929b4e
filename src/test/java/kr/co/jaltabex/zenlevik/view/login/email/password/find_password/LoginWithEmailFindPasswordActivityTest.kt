/*
 * Walks one address from the launcher's splash through the login, e-mail and password steps to the
 * find-password screen, then taps its send control. The tests differ only in whether an account
 * exists for the address, and each waits for the dialog tag that marks success or refusal. The
 * send helper also checks that the typed address reached the find-password input, so a test fails
 * early if the address was dropped between screens.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password.find_password

import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Find-password from the launcher: the password step's forgotten-password link opens it with the typed address; the
// auth stand-in sends the reset mail for an address it has an account for.
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailFindPasswordActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * Each tap starts the screen that the following flow.next call takes from the screen before
     * it, so the steps must stay in this order.
     */
    private fun send(email: String): LoginWithEmailFindPasswordActivity {
        val flow = LauncherFlow()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.messageText)
        val emailStep = flow.next(login, LoginWithEmailActivity::class.java)
        emailStep.binding.input.binding.gfInputEditText.setText(email)
        tap(emailStep.binding.titleText)
        val password = flow.next(emailStep, LoginWithEmailPasswordActivity::class.java)
        tap(password.binding.textView)
        return flow.next(password, LoginWithEmailFindPasswordActivity::class.java).apply {
            assertEquals(email, binding.input.text)
            tap(binding.titleText)
        }
    }

    @Test
    fun theResetMailIsSentForAKnownAddress() {
        // Creating the account also signs it in; signing out afterwards lets the flow start with
        // no current user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("forgot@example.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        val activity = send("forgot@example.com")
        // idleUntil returns what its lambda found, or null if the fragment never showed, which
        // fails the assertion.
        assertNotNull(idleUntil { activity.supportFragmentManager.findFragmentByTag("sendChangePassEmail") })
    }

    @Test
    fun anUnknownAddressIsRefused() {
        // No account is created for this address, so the refusal's dialog tag is expected instead.
        val activity = send("nobody@example.com")
        assertNotNull(idleUntil { activity.supportFragmentManager.findFragmentByTag("sendChangePassEmailError") })
    }
}
