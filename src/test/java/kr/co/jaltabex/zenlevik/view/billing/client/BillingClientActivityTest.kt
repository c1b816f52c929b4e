package kr.co.jaltabex.zenlevik.view.billing.client

import android.os.Looper
import android.view.View
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The paywall of a signed-in user: with no store to buy from here the page can't load and the error template shows
// after the loading timeout, and closing reports no purchase (8625).
@RunWith(RobolectricTestRunner::class)
class BillingClientActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun withoutTheStoreThePaywallShowsTheErrorAndClosesUnpaid() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(BillingClientActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.loadingView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, activity.binding.errorTemplate.visibility)
        assertEquals(View.GONE, activity.binding.webView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(8625, shadowOf(activity).resultCode)
    }
}
