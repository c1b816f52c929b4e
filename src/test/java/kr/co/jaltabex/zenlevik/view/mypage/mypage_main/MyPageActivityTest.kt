package kr.co.jaltabex.zenlevik.view.mypage.mypage_main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import mypage.loginuser.MyPageLoginUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My page of a signed-in user, from the main screen's my-page control: the profile shows the user's nickname, the
// menu shows the app's version, the menu's settings row opens the settings, and the subscription banner the paywall.
@RunWith(RobolectricTestRunner::class)
class MyPageActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theProfileAndTheMenuOfASignedInUser() {
        val myPage = MyPageFixtures.myPage()
        StartFixtures.idleUntil { myPage.myPageLoginUserFragment?.view != null }
        val profile = myPage.myPageLoginUserFragment as MyPageLoginUserFragment
        StartFixtures.idleUntil { profile.binding.subtitleText.text.startsWith("tester") }
        assertEquals("tester", profile.binding.subtitleText.text.toString())
        // the distance label stands right over its value
        assertEquals(profile.binding.supportButtonText.bottom, profile.binding.price.top)
        val version = MyPageFixtures.menu(myPage).binding.textView.text
        assertTrue(version.toString(), version.endsWith(" 2.80.1-181"))
        // the settings open, and the user goes back to my page
        MyPageFixtures.leave(MyPageFixtures.settings(myPage))
        // the subscription banner of a user without a subscription opens the paywall
        tap(myPage.binding.banner)
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(myPage)?.component?.className)
    }
}
