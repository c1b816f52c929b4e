package kr.co.jaltabex.zenlevik.view.mypage.subscribe

import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// My subscription, from my page's subscription row: the plan-change part shows only for a subscriber (the backend's
// subscription, synced), not for an unpaid user.
@RunWith(RobolectricTestRunner::class)
class UserSubscribeSettingActivityTest {
    @get:Rule val backend = BackendRule()

    private fun groupVisibility(main: MainActivity): Int {
        val activity = MyPageFixtures.fromMenu<UserSubscribeSettingActivity>(MyPageFixtures.myPage(main)) { it.viewNine }
        StartFixtures.idleUntil { activity.userSubscriptionViewModel.token.value != null }
        return activity.binding.group.visibility
    }

    @Test
    fun thePlanChangeShowsOnlyForASubscriber() {
        val main = StartFixtures.startMain()
        assertEquals(View.GONE, groupVisibility(main))
        TestUser.subscribe(backend)
        assertEquals(View.VISIBLE, groupVisibility(main))
    }
}
