package kr.co.jaltabex.zenlevik.view.home.verify_email

import android.view.View
import app.firebase.UserInfoState
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.awaitMain
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The home tab of the main screen for a user who signed up with an e-mail that is not verified yet (the auth
// stand-in sends no mail, so none is): the banner shows, and tapping it opens the verify sheet.
@RunWith(RobolectricTestRunner::class)
class HomeEmailVerificationViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUnverifiedEmailUserSeesTheBanner() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("verify@example.com", "secret1")
        auth.signInWithEmailAndPassword("verify@example.com", "secret1")
        UserInfoState.uid = auth.currentUser!!.uid
        ZenleVikApp.AppHelper.saveSettings(mapOf("latest_login_provide_id" to "EMAIL", "is_email_sign_up_first_visit" to false))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = { activity.homeFragment.binding.contentLayout }
        awaitMain(15000) { banner().visibility == View.VISIBLE }
        banner().performClick()
        awaitMain { activity.homeFragment.childFragmentManager.findFragmentByTag("HomeVerifyEmailBottomSheet") != null }
    }
}
