package kr.co.jaltabex.zenlevik.view.mypage.mypage_main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import mypage.loginuser.MyPageLoginUserFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My page of a signed-in user, from the main screen's my-page control: the profile shows the user's nickname, the
// menu shows the app's version, and the menu's settings row opens the settings.
@RunWith(RobolectricTestRunner::class)
class MyPageActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theProfileAndTheMenuOfASignedInUser() {
        val myPage = MyPageFixtures.myPage()
        StartFixtures.idleUntil { myPage.myPageLoginUserFragment?.view != null }
        val profile = myPage.myPageLoginUserFragment as MyPageLoginUserFragment
        StartFixtures.idleUntil { profile.databinding.subtitleText.text.startsWith("tester") }
        assertTrue(profile.databinding.subtitleText.text.startsWith("tester"))
        val version = MyPageFixtures.menu(myPage).databinding.textView.text
        assertTrue(version.toString(), version.endsWith(" 2.80.1-181"))
        MyPageFixtures.settings(myPage)
    }
}
