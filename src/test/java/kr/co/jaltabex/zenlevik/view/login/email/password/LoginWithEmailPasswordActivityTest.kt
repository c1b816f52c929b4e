/*
 * Drives the launcher flow through the login screen, the e-mail step and the password step for an
 * account that exists but is signed out. LauncherFlow builds each screen from the intent the
 * previous one started and records that starter, so flow.back can wait for a screen to finish and
 * hand its result back. The tests walk back this way to the splash before asking it for the main
 * screen. passwordStep is the shared path; the last test repeats it inline because it needs the
 * e-mail step object itself.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

import android.net.ConnectivityManager
import app.dialog.AlertDialogFragment
import app.dialog.CommonDialogFragment
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.login.LauncherFlow
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A signed-up e-mail user who logged out logs in again from the launcher: a wrong password shows its dialog, the
// right one reaches the main screen.
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailPasswordActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSignedUpUserLogsInAgainWithTheRightPassword() {
        // Signing in creates the account with TestUser.PASSWORD; signing out before LauncherFlow
        // is built leaves nobody signed in when the splash starts.
        TestUser.signIn("member@example.com")
        FirebaseAuth.getInstance().signOut()
        val flow = LauncherFlow()
        val password = passwordStep(flow, "member@example.com")
        // The button is tapped only once it is enabled for the typed text, so each attempt really
        // submits.
        fun logIn(text: String) {
            password.binding.inputSecond.binding.gfInputEditText.setText(text)
            idleUntil { password.binding.valueText.isEnabled }
            tap(password.binding.valueText)
        }

        logIn("wrong-pass1")
        val dialog = idleUntil { password.supportFragmentManager.findFragmentByTag("showNotUserDialog") as CommonDialogFragment? }!!
        assertEquals(password.getString(R.string.login_check_account_message), dialog.binding.gfDialogHeadline.text.toString())
        assertEquals(password.getString(R.string.login_wrong_password_message), dialog.binding.gfDialogExplain.text.toString())
        // Dismissed so the second attempt runs on the same password screen with no dialog in front
        // of it.
        dialog.dismiss()
        logIn(TestUser.PASSWORD)
        // After the right password, each screen in the chain must finish; flow.back fails with
        // "stays open" if one does not, and the loop stops at the splash, which then starts main.
        var screen: android.app.Activity = password
        while (screen !== flow.splash) screen = flow.back(screen)
        flow.main()
        assertEquals("member@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    // Offline, the right password's Log in shows the network dialog, not the wrong-password line under the field.
    @Test
    fun offlineTheLogInButtonShowsTheNetworkDialogAndNoWrongPasswordLine() {
        TestUser.signIn("offline@example.com")
        FirebaseAuth.getInstance().signOut()
        val flow = LauncherFlow()
        val password = passwordStep(flow, "offline@example.com")
        password.binding.inputSecond.binding.gfInputEditText.setText(TestUser.PASSWORD)
        idleUntil { password.binding.valueText.isEnabled }
        // The network is dropped only after the button is enabled, so only the tap itself sees the
        // device offline.
        shadowOf(password.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(password.binding.valueText)
        val dialog = idleUntil(3) { password.supportFragmentManager.findFragmentByTag("NetworkError") as AlertDialogFragment? }
        // An empty hint means no wrong-password line appeared under the field; the dialog found by
        // its tag carries the network headline.
        assertEquals("", password.binding.inputSecond.gfInputHint)
        assertEquals("No network connection", dialog?.binding?.gfDialogHeadline?.text.toString())
    }

    // From the launcher by taps: Email, the address, Next, to the password step.
    private fun passwordStep(flow: LauncherFlow, email: String): LoginWithEmailPasswordActivity {
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.messageText)
        val emailStep = flow.next(login, LoginWithEmailActivity::class.java)
        emailStep.binding.input.binding.gfInputEditText.setText(email)
        tap(emailStep.binding.titleText)
        return flow.next(emailStep, LoginWithEmailPasswordActivity::class.java)
    }

    @Test
    fun backOnThePasswordStepReturnsToTheEmailStepWithItsAddress() {
        val flow = LauncherFlow()
        val login = flow.next(flow.splash, LoginActivity::class.java)
        tap(login.binding.messageText)
        val emailStep = flow.next(login, LoginWithEmailActivity::class.java)
        emailStep.binding.input.binding.gfInputEditText.setText("member@example.com")
        tap(emailStep.binding.titleText)
        val password = flow.next(emailStep, LoginWithEmailPasswordActivity::class.java)
        // The top bar's arrow is labelled Back on this step.
        assertEquals("Back", password.findViewById<android.widget.TextView>(R.id.gf_navigation_top_arrow_word).text.toString())
        tap(password.binding.navigationTop.binding.gfNavigationTopArrow)
        // assertSame shows that the arrow finished the password step and that its result went to
        // the very e-mail step that started it.
        assertSame(emailStep, flow.back(password))
        idleUntil(2) { null }
        assertEquals(false, emailStep.isFinishing)
        // The e-mail step stays open after idling and still holds the address typed before Next.
        assertEquals("member@example.com", emailStep.binding.input.binding.gfInputEditText.text.toString())
    }
}
