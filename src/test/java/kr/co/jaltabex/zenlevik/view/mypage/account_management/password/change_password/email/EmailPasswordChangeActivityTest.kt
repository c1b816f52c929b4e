package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The e-mail account's password change, from account management: the screen shows the account's address and sends
// the password mail to it; the sent dialog confirms it.
@RunWith(RobolectricTestRunner::class)
class EmailPasswordChangeActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun thePasswordMailGoesToTheAccountsAddress() {
        val email = "change${System.nanoTime()}@test.example"
        TestUser.signIn(email)
        val account = MyPageFixtures.account("EMAIL")
        val activity = MyPageFixtures.open<EmailPasswordChangeActivity>(account, account.binding.titleText)
        assertEquals(email, activity.binding.inputView.text)
        tap(activity.binding.titleView)
        StartFixtures.idleUntil { activity.supportFragmentManager.findFragmentByTag("sendChangePassEmail") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("sendChangePassEmail"))
    }
}
