/*
 * Drives the posture drill list through the PracticeTab, StartFixtures and CoachFixtures helpers,
 * from its launch to the screens it starts. BackendRule supplies the backend each test talks to.
 * The purchase test sets both the store purchase and the server subscription itself, then hands
 * the paywall's result back to the list, so picking the same drill again reaches the guide with
 * is_subscribe true. The other tests cover a subscriber's path from guide to recording, the top
 * bar's labels and History link, and opening and closing the Guide onboarding fragment.
 */
package kr.co.jaltabex.zenlevik.view.practice.posture.problemlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.dialog.ConfirmDialogFragment
import app.firebase.UserInfoState
import app.practice.posture2.PosturePracticeFragment
import app.practice.model.PracticeMetadata
import app.practice.problem.PracticeTheme
import backend.BackendRule
import backend.Catalog
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.ShadowBillingClient
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import practice.PracticeTab

@RunWith(RobolectricTestRunner::class)
class PracticePostureListActivityTest {
    @get:Rule val backend = BackendRule()

    /**
     * A free user is stopped at a premium drill (the paywall), buys there (the store's purchase and the backend's
     * subscription are this test's own calls), comes back, and the same drill now opens its guide.
     */
    @Test
    fun premiumDrill_freeUserBuysOnThePaywall_thenTheDrillOpens() {
        // The tab is opened without subscribeOn, so the user starts free and the pick lands on the
        // paywall.
        val list = PracticeTab.postureList(PracticeTab.open())
        PracticeTab.pick(list, PracticeTheme.IMPACT_SCOOPING)
        val paywall = PracticeTab.next<BillingClientActivity>(list)
        val web = shadowOf(paywall.binding.webView)
        StartFixtures.idleUntil { web.lastLoadedUrl }
        // Once a URL has loaded, the chrome client is told progress reached 100, the point at
        // which the page counts as loaded.
        paywall.binding.webView.webChromeClient!!.onProgressChanged(paywall.binding.webView, 100)

        // The first catalog plan is bought, and the same product id goes to the billing shadow and
        // into the bridge message.
        val plan = Catalog.PLANS[0].productId
        ShadowBillingClient.setPurchase(plan)
        // The server subscription is set before the message is posted, so it is already in place
        // when the paywall reacts to the purchase.
        backend.server().store().setSubscription(UserInfoState.uid, true)
        (web.getJavascriptInterface(BillingClientJavaScriptBridge.JAVASCRIPT_BRIDGE_NAME) as BillingClientJavaScriptBridge)
            .postMessage("""{"gfProductId":"$plan"}""")
        // The wait ends once the welcome dialog can be found under its tag.
        val welcome = StartFixtures.idleUntil {
            paywall.supportFragmentManager.findFragmentByTag("showSubscribeWelcomeDialog") as ConfirmDialogFragment?
        }!!
        tap(welcome.binding.gfBmDialogCancel)
        // takeIf turns false into null, so the wait lasts until the paywall is finishing.
        assertTrue(StartFixtures.idleUntil { paywall.isFinishing.takeIf { it } } == true)
        // The paywall's result is handed back to the list before the drill is picked again.
        CoachFixtures.returnResult(list, paywall)

        PracticeTab.pick(list, PracticeTheme.IMPACT_SCOOPING)
        val guide = StartFixtures.nextStarted(list)!!
        assertEquals(PracticeCalraLorActivity::class.java.name, guide.component?.className)
        // The guide receives the theme code as an int under practiceProblemName; -1 is only the
        // default for a missing extra.
        assertEquals(PracticeTheme.IMPACT_SCOOPING.code, guide.getIntExtra("practiceProblemName", -1))
        assertTrue(guide.getBooleanExtra("is_subscribe", false))
    }

    /** A subscriber's premium drill opens its guide, whose start opens the recording of that drill. */
    @Test
    fun premiumDrill_subscriberOpensGuideAndItsRecording() {
        // subscribeOn = backend opens the tab with the user already subscribed, so the first pick
        // goes straight to the guide.
        val list = PracticeTab.postureList(PracticeTab.open(subscribeOn = backend))
        PracticeTab.pick(list, PracticeTheme.IMPACT_SCOOPING)
        val guide = PracticeTab.next<PracticeCalraLorActivity>(list)
        tap(guide.binding.titleView)

        val record = StartFixtures.nextStarted(guide)!!
        assertEquals(ValriTixActivity::class.java.name, record.component?.className)
        val metadata = record.getSerializableExtra("practiceMetadata") as PracticeMetadata
        // The recording's metadata carries the drill as a DorriRa whose themeNameIndex is the
        // picked theme's code.
        assertEquals(PracticeTheme.IMPACT_SCOOPING.code, metadata.dorriRa.themeNameIndex)
    }

    /** The top bar's icons read their words, each over its icon; History still opens the practice history. */
    @Test
    fun topBarIconsReadTheirWords() {
        val list = PracticeTab.postureList(PracticeTab.open())
        // A word belongs to an icon when it is a shown, laid-out TextView in the same parent,
        // whose vertical span covers the icon's and whose horizontal span overlaps it.
        // singleOrNull gives null when no view matches or more than one does, and that null fails
        // the list comparison.
        fun word(icon: View) = (icon.parent as ViewGroup).children.filterIsInstance<TextView>().singleOrNull {
            it.isShown && it.height > 0 && it.top <= icon.top && it.bottom >= icon.bottom && it.left < icon.right && it.right > icon.left
        }?.text?.toString()
        val b = list.binding.navigation.binding
        // Icons are checked in the order back, history, guide, and each must yield exactly its own
        // label.
        assertEquals(listOf("Back", "History", "Guide"), listOf(b.gfNavigationTopArrow, b.gfNavigationTopHistory, b.gfNavigationTopCircleInformation).map(::word))
        tap(b.gfNavigationTopHistory)
        assertEquals(DalneDorActivity::class.java.name, StartFixtures.nextStarted(list)!!.component?.className)
    }

    /** Guide opens the onboarding over the list, reading its first step; its Cancel closes it. */
    @Test
    fun guideOpensTheOnboardingWithItsStep() {
        val list = PracticeTab.postureList(PracticeTab.open())
        tap(list.binding.navigation.binding.gfNavigationTopCircleInformation)
        // The onboarding counts as open only once exactly one such fragment is attached and its
        // view is shown.
        val onboarding = StartFixtures.idleUntil {
            list.supportFragmentManager.fragments.filterIsInstance<PosturePracticeFragment>().singleOrNull()?.takeIf { it.view?.isShown == true }
        }!!
        assertEquals(list.getString(R.string.practice_posture_onboarding_step_1), onboarding.binding.stepLabel.text.toString())
        assertTrue(onboarding.binding.stepLabel.isShown)
        // leftLabel is the onboarding's Cancel.
        tap(onboarding.binding.leftLabel)
        // The wait passes once no PosturePracticeFragment remains in the list's fragment manager.
        assertTrue(StartFixtures.idleUntil { list.supportFragmentManager.fragments.none { it is PosturePracticeFragment }.takeIf { it } } == true)
    }
}
