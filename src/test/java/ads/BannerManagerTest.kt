package ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.admob.AdmobConfig
import app.ui.helpers.AdListener2
import backend.BackendRule
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// Ads for free users: consent is not required here and the ad stand-in never fills, so a banner or interstitial
// request ends in the screen's failure callback (the screen then shows its own default banner or moves on).
@RunWith(RobolectricTestRunner::class)
class BannerManagerTest {
    @get:Rule val backend = BackendRule()
    // Any screen of the app hosts the ads; this one needs no signed-in user.
    private val activity = Robolectric.buildActivity(TermActivity::class.java).setup().get()
    private val results = mutableListOf<String>()

    private fun config(unit: Int) = AdmobConfig(activity, activity.getString(unit), activity.lifecycleScope)

    /** The active network has wifi, or no transport the app counts as online. */
    private fun online(on: Boolean = true) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun aBannerWithNoFillFallsBackToTheScreen() {
        online()
        BannerManager(config(R.string.banner_ad_unit_id), object : AdListener2() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { results += "failed ${loadAdError.code}" }
            override fun onAdLoaded(responseId: String) { results += "ad" }
            override fun onNoFill() { results += "skipped" }
        }).requestAd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed ${AdRequest.ERROR_CODE_NO_FILL}"), results)
    }

    @Test
    fun anInterstitialEndsInFailureOnlineAndInDismissOffline() {
        val manager = InterstitialManager(config(R.string.admob_inter_id), object : AdLoadListener {
            override fun onAdLoaded() { results += "ad" }
            override fun onAdFailedToLoad(adError: LoadAdError) { results += "failed ${adError.code}" }
            override fun onAdDismissed() { results += "dismissed" }
        })
        online(false)
        runBlocking { requestAd(manager) }
        online()
        runBlocking { requestAd(manager) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dismissed", "failed ${AdRequest.ERROR_CODE_NO_FILL}"), results)
    }

    // The main screen's bottom banner: with no ad to fill it, a free user sees the default banner, whose word leads to
    // the paywall; a subscriber sees no banner.
    @Test
    fun aFreeUserSeesTheDefaultBannerAndASubscriberNone() {
        val main = StartFixtures.startMain()
        val banner = StartFixtures.idleUntil { main.binding.mainBottomDefaultBanner.takeIf { it.isShown } }!!
        assertTrue((banner as android.widget.TextView).text.isNotBlank())
        tap(banner)
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(main)?.component?.className)

        TestUser.subscribe(backend)
        val subscriber = StartFixtures.startMain(signIn = false)
        StartFixtures.idleUntil(3) { null }
        assertFalse(subscriber.binding.mainBottomDefaultBanner.isShown || subscriber.binding.mainBottomBanner.isShown)
    }
}
