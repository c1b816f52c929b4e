package kr.co.jaltabex.zenlevik.view.home.verify_email

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog2.NavigationHelper
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home tab, reached from the launcher, for a user who signed up with an e-mail that is not verified yet (the
// auth stand-in sends no mail, so none is): the banner shows, tapping it opens the verify sheet, whose send is told.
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
        // the banner is one control that opens the sheet: the sheet's Close shows only there, and closes it
        fun words(v: View): List<CharSequence> = if (v is ViewGroup) (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text)
        tap(banner())
        val first = idleUntil { main.homeFragment.verifyEmailSheet?.takeIf { it.dialog?.isShowing == true } }!!
        assertFalse(first.binding.textFirst.text in words(banner()))
        tap(first.binding.textFirst)
        idleUntil { main.homeFragment.verifyEmailSheet == null }
        tap(banner())
        val sheet = idleUntil { main.homeFragment.childFragmentManager.findFragmentByTag("HomeVerifyEmailBottomSheet") as NavigationHelper? }!!
        idleUntil { sheet.dialog?.isShowing }
        // The sheet sends the link; the main screen's snack bar tells where it went.
        tap(sheet.binding.textSecond)
        val snack = main.binding.snackBarTwo
        assertNotNull(idleUntil { snack.takeIf { it.isShown } })
        assertEquals(main.getString(R.string.verifyEmailSnackBarSuccess).replace("{string_token1}", "verify@example.com"), (snack.getChildAt(0) as TextView).text.toString())
    }
}
