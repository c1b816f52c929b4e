package kr.co.jaltabex.zenlevik.view.login

import android.os.Bundle
import android.view.View
import androidx.credentials.CustomCredential
import androidx.fragment.app.DialogFragment
import app.backpress.NicknameStatus
import app.di.activity.googleSignInAccountCoroutine
import backend.BackendRule
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The login screen as the launcher's splash opens it with nobody signed in: each login way takes its route.
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val backend = BackendRule()

    // Built in the test, once the backend stand-in runs.
    private val flow by lazy { LauncherFlow() }
    private val login by lazy { flow.next(flow.splash, LoginActivity::class.java) }

    private fun provider() = ZenleVikApp.AppHelper.getAllSettings()["latest_login_provide_id"]

    @Test
    fun aGuestGoesOnToTheMainScreenWithoutAnAccount() {
        tap(login.binding.layoutOverlay)
        flow.back(login)
        flow.main()
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // The Google sign-in stand-in names its account; Firebase signs it in, the server knows no user data for it, so
    // sign-up goes on: nickname, then terms (titled for Google), whose agreement saves the user's document.
    @Test
    fun aNewGoogleAccountSignsUpThroughNicknameAndTerms() {
        login.binding.layoutRight.performClick()
        val nickname = flow.next(login, SignUpNicknameActivity::class.java)
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser?.providerId)
        assertEquals("GOOGLE", provider())
        nickname.binding.input.binding.gfInputEditText.setText("Eagle9")
        idleUntil { nickname.binding.titleText.isEnabled }
        nickname.binding.titleText.performClick()
        idleUntil { nickname.viewModel.nicknameStatus.value == NicknameStatus.VALID }
        nickname.binding.titleText.performClick()
        val terms = flow.next(nickname, SignUpTermActivity::class.java)
        assertEquals(terms.getString(R.string.sign_up_with_google), terms.binding.navigation.centerText)
        terms.binding.divider2.performClick()
        terms.binding.titleText.performClick()
        flow.next(terms, SignUpWelcomeActivity::class.java)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Eagle9", runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }.getString("nickname"))
    }

    // A credential whose ID token can't be read is refused before any sign-in.
    @Test
    fun aGoogleCredentialWithoutATokenIsRefused() {
        runBlocking { googleSignInAccountCoroutine(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle()), login.viewModel) }
        idleUntil { login.supportFragmentManager.findFragmentByTag("showInvalidUserDialog") }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // The provider sign-in stand-in refuses Apple: the error dialog shows and the screen stays.
    @Test
    fun appleSignInThatFailsShowsTheErrorDialog() {
        login.binding.layoutHeader.performClick()
        val dialog = idleUntil { login.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") as DialogFragment? }
        assertTrue(dialog!!.showsDialog)
        assertEquals("APPLE", provider())
        assertFalse(login.isFinishing)
    }

    // Korean locales offer the phone number: a number with no account turns the password step into sign-up, whose
    // SMS check has no service here and shows its failure dialog.
    @Test
    @Config(qualifiers = "ko")
    fun aNewPhoneNumberGoesOnToTheSmsCheckWhichFailsHere() {
        assertEquals(View.VISIBLE, login.binding.loginPhoneNumberButtonLayout.visibility)
        login.binding.loginPhoneNumberButtonLayout.performClick()
        val phone = flow.next(login, LoginWithPhoneActivity::class.java)
        phone.binding.phoneInput.setGfInputText("01012345678")
        phone.binding.titleText.performClick()
        val password = flow.next(phone, LoginWithPhonePasswordActivity::class.java)
        password.binding.secondaryInput.binding.gfInputEditText.setText("1234")
        password.binding.valueOne.performClick()
        idleUntil { password.binding.primaryInput.isShown }
        password.binding.valueTwo.performClick()
        val check = flow.next(password, CheckPhoneNumberActivity::class.java)
        idleUntil { check.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
