package kr.co.jaltabex.zenlevik.view.login

import android.content.Intent
import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.fragment.app.DialogFragment
import app.di.activity.googleSignInAccountCoroutine
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The login screen as splash opens it: each method button starts its own sign-in.
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val backend = BackendRule()


    private fun open() = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()

    private fun provider() = ZenleVikApp.AppHelper.getAllSettings()["latest_login_provide_id"]

    @Test
    fun theEmailButtonOpensTheEmailStep() {
        val activity = open()
        activity.binding.messageText.performClick()
        assertEquals(LoginWithEmailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("EMAIL", provider())
    }

    @Test
    fun aGuestGoesOnWithoutAnAccount() {
        val activity = open()
        activity.binding.layoutOverlay.performClick()
        awaitMain { activity.isFinishing }
        assertEquals(true, ZenleVikApp.AppHelper.getAllSettings()["login_finished"])
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // The provider sign-in stand-in refuses: the error dialog shows and the screen stays.
    @Test
    fun appleSignInThatFailsShowsTheErrorDialog() {
        val activity = open()
        activity.binding.layoutHeader.performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") != null }
        assertTrue((activity.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") as DialogFragment).showsDialog)
        assertEquals("APPLE", provider())
        assertFalse(activity.isFinishing)
    }

    // The device's Credential Manager has no Google account here, so the account it would pick is handed to the
    // next step directly; the auth stand-in signs in the account the ID token names, and the server stand-in knows
    // no nickname for it, so sign-up goes on to the nickname step.
    @Test
    fun aGoogleAccountThatIsNewGoesOnToTheNickname() {
        val activity = open()
        val credential = GoogleIdTokenCredential.Builder().setId("golfer@gmail.com").setIdToken("eyJhbGciOiJub25lIn0.eyJzdWIiOiIxIn0.").build()
        runBlocking { googleSignInAccountCoroutine(credential, activity.viewModel) }
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignUpNicknameActivity::class.java.name, next.component?.className)
        assertEquals(AuthProvider.GOOGLE, next.getSerializableExtra("signUpType"))
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser?.providerId)
    }

    // A credential whose ID token can't be read is refused before any sign-in.
    @Test
    fun aGoogleCredentialWithoutATokenIsRefused() {
        val activity = open()
        runBlocking { googleSignInAccountCoroutine(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle()), activity.viewModel) }
        awaitMain { activity.supportFragmentManager.findFragmentByTag("showInvalidUserDialog") != null }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
