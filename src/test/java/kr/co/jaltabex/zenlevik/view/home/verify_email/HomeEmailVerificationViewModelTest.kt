package kr.co.jaltabex.zenlevik.view.home.verify_email

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home tab, reached from the launcher, for a user who signed up with an e-mail that is not verified yet (the
// auth stand-in sends no mail, so none is): the banner shows, and tapping it opens the verify sheet.
@RunWith(RobolectricTestRunner::class)
class HomeEmailVerificationViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUnverifiedEmailUserSeesTheBanner() {
        TestUser.signIn("verify@example.com")
        ZenleVikApp.AppHelper.saveSettings(mapOf("latest_login_provide_id" to "EMAIL", "is_email_sign_up_first_visit" to false))
        val main = StartFixtures.startMain(signIn = false)
        val banner = { main.homeFragment.binding.contentLayout }
        assertNotNull(idleUntil(15) { banner().takeIf { it.visibility == View.VISIBLE } })
        banner().performClick()
        assertNotNull(idleUntil { main.homeFragment.childFragmentManager.findFragmentByTag("HomeVerifyEmailBottomSheet") })
    }
}
