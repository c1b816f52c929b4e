package kr.co.jaltabex.zenlevik.view.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.credentials.CustomCredential
import androidx.fragment.app.DialogFragment
import app.backpress.NicknameStatus
import app.di.activity.LanguageSelectionSheet
import app.di.activity.googleSignInAccountCoroutine
import backend.BackendRule
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    // The Google sign-in stand-in names its account; Firebase signs it in with the account's address, the server knows
    // no user data for it, so sign-up goes on: nickname, then terms (titled for Google), whose "Agree to all" row and
    // agreement save the user's document; the welcome step's Start ends the sign-up, and login closes as done.
    @Test
    fun aNewGoogleAccountSignsUpThroughNicknameAndTerms() {
        tap(login.binding.layoutRight)
        val nickname = flow.next(login, SignUpNicknameActivity::class.java)
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser?.providerId)
        assertEquals("GOOGLE", provider())
        nickname.binding.input.binding.gfInputEditText.setText("Eagle9")
        idleUntil { nickname.binding.titleText.isEnabled }
        tap(nickname.binding.titleText)
        idleUntil { nickname.viewModel.nicknameStatus.value == NicknameStatus.VALID }
        tap(nickname.binding.titleText)
        val terms = flow.next(nickname, SignUpTermActivity::class.java)
        assertEquals(terms.getString(R.string.sign_up_with_google), terms.binding.navigation.centerText)
        tap(terms.binding.divider2)
        tap(terms.binding.titleText)
        val welcome = flow.next(terms, SignUpWelcomeActivity::class.java)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val doc = runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }
        assertEquals(listOf("Eagle9", "golfer@gmail.com"), listOf(doc.getString("nickname"), doc.getString("email")))
        idleUntil { welcome.binding.signUpWelcomeRegisterDate.visibility == View.VISIBLE }
        tap(welcome.binding.textSecond)
        var screen: android.app.Activity = welcome
        while (screen !== flow.splash) screen = flow.back(screen)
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
        tap(login.binding.layoutHeader)
        val dialog = idleUntil { login.supportFragmentManager.findFragmentByTag("showEtcErrorDialog") as DialogFragment? }
        assertTrue(dialog!!.showsDialog)
        assertEquals("APPLE", provider())
        assertFalse(login.isFinishing)
    }

    // Back once, then the app left (home) and opened again: one back press asks again, it does not close the app.
    @Test
    fun oneBackPressAfterComingBackDoesNotCloseTheApp() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java, StartFixtures.nextStarted(flow.splash, 20)).setup()
        screen.get().onBackPressedDispatcher.onBackPressed()
        idleUntil(3) { null }
        screen.pause().stop()
        screen.restart().start().resume()
        screen.get().onBackPressedDispatcher.onBackPressed()
        idleUntil(1) { null }
        assertFalse(screen.get().isFinishing)
    }

    // The Language sheet's row that reads Korean, then Apply: Korean becomes the stored language.
    @Test
    fun koreanPickedInTheLanguageSheetIsStored() {
        tap(login.binding.loginButton)
        val sheet = idleUntil { login.supportFragmentManager.findFragmentByTag("LoginLanguageChangeBottomSheet") as LanguageSelectionSheet? }!!
        assertEquals("한국어", (sheet.binding.divider5 as TextView).text.toString())
        tap(sheet.binding.divider5)
        tap(sheet.binding.titleText)
        assertEquals("ko", ZenleVikApp.AppHelper.getAllSettings()["current_language"])
    }
}
