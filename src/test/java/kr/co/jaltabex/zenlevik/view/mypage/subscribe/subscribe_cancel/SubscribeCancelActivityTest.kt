package kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel

import android.content.Intent
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Cancelling a subscription: the cancel page loads with the user's token, its cancel request opens the store's
// subscription management, and its finish closes the screen.
@RunWith(RobolectricTestRunner::class)
class SubscribeCancelActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theCancelPageHandsOverToTheStore() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(SubscribeCancelActivity::class.java).setup().get()
        StartFixtures.idleUntil { shadowOf(activity.binding.webView).lastLoadedUrl != null }
        val web = shadowOf(activity.binding.webView)
        assertEquals(activity.getString(R.string.subscribe_cancel_page_url), web.lastLoadedUrl)
        assertTrue(web.lastAdditionalHttpHeaders["X-Access-Token"]!!.startsWith("Bearer "))
        val bridge = web.getJavascriptInterface(SubscribeCancelActivity.BRIDGE_NAME) as SubscribeCancelActivity.JavaScriptBridge
        bridge.onCancelRequested()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
        bridge.onWebFinish()
        assertTrue(activity.isFinishing)
    }
}
