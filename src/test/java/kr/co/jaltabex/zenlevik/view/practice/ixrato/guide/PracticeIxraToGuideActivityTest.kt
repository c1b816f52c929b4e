package kr.co.jaltabex.zenlevik.view.practice.ixrato.guide

import android.os.Looper.getMainLooper
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeIxraToGuideActivityTest {

    /** Without a subscription the guide's button offers the subscription and opens billing. */
    @Test
    fun unsubscribedUser_isSentToBilling() {
        val activity = Robolectric.buildActivity(PracticeIxraToGuideActivity::class.java).setup().get()
        val button = activity.binding.titleText
        StartFixtures.idleUntil { button.text.takeIf { it.isNotEmpty() } }
        assertEquals(activity.getString(R.string.practice_setting_record_detail_subscribe_message), button.text.toString())
        button.performClick()
        shadowOf(getMainLooper()).idle()

        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
