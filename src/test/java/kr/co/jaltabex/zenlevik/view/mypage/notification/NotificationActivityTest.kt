package kr.co.jaltabex.zenlevik.view.mypage.notification

import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The notification preferences: turning marketing notifications on keeps the consent in the user's stored info and
// shows the switch on.
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    @get:Rule val backend = BackendRule()

    private fun storedMarketTerm(uid: String) =
        runBlocking { TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(uid)?.marketTerm == true }

    @Test
    fun marketingNotificationsTurnedOnAreKept() {
        val uid = TestUser.signIn()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.binding.thirdToggle.performClick()
        StartFixtures.idleUntil { storedMarketTerm(uid) }
        assertTrue(storedMarketTerm(uid))
        assertTrue(activity.binding.thirdToggle.toggleState)
    }
}
