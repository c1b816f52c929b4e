/*
 * Drives the nickname screen, opened with an e-mail sign-up payload in its intent, through its
 * local rules and the server's duplicate check. Each test types into the input through type(),
 * which lets queued work run before anything is read. Results are read from the view model's
 * nicknameStatus, the next button's enabled state and the input's hint text.
 */
package kr.co.jaltabex.zenlevik.view.signup.nickname

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.backpress.NicknameStatus
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The nickname step as the e-mail sign-up opens it; the server stand-in checks the nickname.
@RunWith(RobolectricTestRunner::class)
class SignUpNicknameActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * Built per test instance, and JUnit makes a new instance for each test, so every test gets a
     * fresh screen. setup() takes it through create, start and resume, so its binding is ready
     * before the first line of a test.
     */
    private val activity = Robolectric.buildActivity(SignUpNicknameActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SignUpNicknameActivity::class.java).putExtra("userSignUpData",
            SignUpData(provider = AuthProvider.EMAIL, email = "new@example.com", password = "secret1"))).setup().get()

    private fun type(text: String) {
        activity.binding.input.binding.gfInputEditText.setText(text)
        // The lambda always yields null, so nothing is awaited; the call is made for the idling it
        // does, with 0 as its limit.
        idleUntil(0) { null }
    }

    @Test
    fun spacesSymbolsAndLengthAreRefusedBeforeTheServerCheck() {
        // One case per rule. Example: "B".repeat(16) is 16 characters and must end as OVER_LENGTH,
        // while "B" is a single character and must end as LENGTH_SHORT.
        for ((text, status) in listOf("Bir die" to NicknameStatus.WHITE_SPACE, "Bir@die" to NicknameStatus.SPECIAL_CHARACTER,
                "B" to NicknameStatus.LENGTH_SHORT, "B".repeat(16) to NicknameStatus.OVER_LENGTH)) {
            type(text)
            // takeIf gives null until the expected status arrives, so idleUntil keeps waiting; if
            // the status never comes, the assertion fails against null.
            assertEquals(status, idleUntil { activity.viewModel.nicknameStatus.value.takeIf { it == status } })
            // For a refused name the next button stays disabled, so the server check cannot be
            // started from the screen.
            assertFalse(activity.binding.titleText.isEnabled)
        }
    }

    @Test
    fun aTakenNicknameSaysSo() {
        // another user already goes by Eagle on the server
        CoachFixtures.call(backend, CoachFixtures.signIn("Eagle"), "GET", "me")
        // Signing in registers Eagle's nickname on the server; signing out afterwards lets the
        // screen run with no current user, as it does for a newcomer.
        FirebaseAuth.getInstance().signOut()
        type("Eagle")
        tap(activity.binding.titleText)
        // The hint stays empty until the check answers, so the wait is for any non-empty text,
        // which must then be the taken-name message.
        assertEquals(activity.getString(R.string.exist_nickname), idleUntil { activity.binding.input.gfInputHint.takeIf { it.isNotEmpty() } })
        assertTrue(activity.binding.input.binding.gfInputHint.isShown)
    }
}
