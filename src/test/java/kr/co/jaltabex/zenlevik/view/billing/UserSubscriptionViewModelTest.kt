/*
 * Signs a test user in, opens the timer setting screen and waits for its subscription state before
 * tapping a subscribers' toggle, then checks which activity was started and what setting was
 * stored.
 */
package kr.co.jaltabex.zenlevik.view.billing

import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The subscription gate: for a signed-in user without a subscription a subscribers' setting opens the paywall
// instead of changing, and nothing is stored.
@RunWith(RobolectricTestRunner::class)
class UserSubscriptionViewModelTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun anUnpaidUserIsSentToThePaywall() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        // hasSubscription is read only once the token has loaded; before that the check could see
        // a state that is not loaded yet.
        StartFixtures.idleUntil { activity.subscriptionViewModel.value.token.value != null }
        assertFalse(activity.subscriptionViewModel.value.hasSubscription())
        tap(activity.binding.firstToggle)
        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The block always returns null, so this only lets pending work run until idleUntil's
        // limit of 3 runs out, before the stored setting is read.
        StartFixtures.idleUntil(3) { null }
        assertFalse(TestUser.setting().isRecordReadyTimerSwingAnalysisEnable)
    }
}
