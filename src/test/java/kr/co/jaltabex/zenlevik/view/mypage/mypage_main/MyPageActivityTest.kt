package kr.co.jaltabex.zenlevik.view.mypage.mypage_main

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import mypage.loginuser.MyPageLoginUserFragment
import mypage.menu.MyPageMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// My page of a signed-in user: the profile shows the user's nickname, the menu shows the app's version, and its
// settings row opens the settings.
@RunWith(RobolectricTestRunner::class)
class MyPageActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theProfileAndTheMenuOfASignedInUser() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(MyPageActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.myPageLoginUserFragment?.view != null }
        val profile = activity.myPageLoginUserFragment as MyPageLoginUserFragment
        StartFixtures.idleUntil { profile.databinding.subtitleText.text.startsWith("tester") }
        assertTrue(profile.databinding.subtitleText.text.startsWith("tester"))
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<MyPageMenuFragment>().single()
        assertTrue(menu.databinding.textView.text.toString(), menu.databinding.textView.text.endsWith(" 2.80.1-181"))
        menu.databinding.viewEleven.performClick()
        assertEquals(UserSettingMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
