/*
 * Drives the practice tab through PracticeTab, with each test opening it as a signed-in user who
 * is either free or subscribed through the backend rule. Each test then taps a card or button and
 * checks either the class named by the next started intent or the screen that PracticeTab.next
 * builds from that intent. Tests that need both a free user and a subscriber open the tab twice in
 * that order, subscribing only the second time.
 */
package practice

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import problemlist.PracticePostureProblemListFragment

@RunWith(RobolectricTestRunner::class)
class PracticeFragmentTest {
    /**
     * Passed to PracticeTab.open as subscribeOn, so the user is subscribed on this backend before
     * the main screen starts.
     */
    @get:Rule val backend = BackendRule()

    /** The upsell banner shows to a free user and hides for a subscriber. */
    @Test
    fun banner_showsToFreeUsersOnly() {
        val free = PracticeTab.open().binding.generatePracticeBannerContainer
        // idleUntil gives null when the banner never turns visible within its wait, so the elvis
        // falls back to the current visibility and the assertion reports the real value instead of
        // null.
        assertEquals(View.VISIBLE, StartFixtures.idleUntil(3) { free.visibility.takeIf { it == View.VISIBLE } } ?: free.visibility)
        val subscriber = PracticeTab.open(subscribeOn = backend).binding.generatePracticeBannerContainer
        assertEquals(View.GONE, StartFixtures.idleUntil(3) { subscriber.visibility.takeIf { it == View.GONE } } ?: subscriber.visibility)
    }

    /** The posture card opens the drill list (front drills of the address step first); the rhythm/tempo card its guide. */
    @Test
    fun cards_openPostureDrillsAndRhythmGuide() {
        val tab = PracticeTab.open()
        val list = PracticeTab.postureList(tab)
        // single() fails the test unless exactly one drill-list fragment is attached.
        val drills = list.supportFragmentManager.fragments.filterIsInstance<PracticePostureProblemListFragment>().single().binding.recyclerList
        assertTrue(drills.adapter!!.itemCount > 0)

        // back out of the drill list to the practice tab, as a user does
        list.onBackPressedDispatcher.onBackPressed()
        tap(tab.binding.headerDivider)
        // Only the intent is checked and the guide itself is not created; if nothing was started,
        // the not-null assertion fails.
        assertEquals(PracticeIxraToGuideActivity::class.java.name, StartFixtures.nextStarted(tab.requireActivity())!!.component?.className)
    }

    /** The rhythm/tempo guide offers a free user the subscription (billing) and starts a subscriber's recording. */
    @Test
    fun rhythmGuide_billingForFreeUser_recordingForSubscriber() {
        val free = PracticeTab.open()
        tap(free.binding.headerDivider)
        val freeGuide = PracticeTab.next<PracticeIxraToGuideActivity>(free.requireActivity())
        val button = freeGuide.binding.titleText
        // Waits until the guide, having read the free user's state, labels its button with the
        // subscribe wording.
        StartFixtures.idleUntil { button.text.toString() == freeGuide.getString(R.string.practice_setting_record_detail_subscribe_message) }
        // The onboarding layer stays hidden until the information icon shows it.
        assertEquals(View.GONE, freeGuide.binding.frameContainer.visibility)
        tap(button)
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(freeGuide)!!.component?.className)

        val subscriber = PracticeTab.open(subscribeOn = backend)
        tap(subscriber.binding.headerDivider)
        val guide = PracticeTab.next<PracticeIxraToGuideActivity>(subscriber.requireActivity())
        // Once the subscriber's state is read, the same button reads the start-practice wording,
        // and tapping it starts the recording screen.
        StartFixtures.idleUntil { guide.binding.titleText.text.toString() == guide.getString(R.string.golfing_fix_start_practice) }
        tap(guide.binding.titleText)
        assertEquals(ValriTixActivity::class.java.name, StartFixtures.nextStarted(guide)!!.component?.className)
    }

    /** The rhythm/tempo guide's Guide shows the onboarding's picture and words; a tap closes it. */
    @Test
    fun rhythmGuide_guideShowsTheOnboarding_aTapClosesIt() {
        val tab = PracticeTab.open()
        tap(tab.binding.headerDivider)
        val guide = PracticeTab.next<PracticeIxraToGuideActivity>(tab.requireActivity())
        tap(guide.binding.navigation.binding.gfNavigationTopCircleInformation)
        val layer = guide.binding.frameContainer
        val picture = layer.findViewById<ImageView>(R.id.image_4)
        assertTrue(picture.isShown && picture.width > 0 && picture.drawable != null)
        // Collects the visible, non-empty TextViews of the layer's first child, sorted by top so
        // that first and last follow their on-screen order from top to bottom.
        val words = (layer.getChildAt(0) as ViewGroup).children.filterIsInstance<TextView>().filter { it.isShown && it.height > 0 && it.text.isNotEmpty() }.sortedBy { it.top }.toList()
        assertEquals(3, words.size)
        assertEquals(guide.getString(R.string.rt_problem_description), words.first().text.toString())
        assertEquals("Tap anywhere to close.", words.last().text.toString())
        // The middle text is not a button, so the layer closing on its tap shows that a tap
        // anywhere closes it.
        tap(words[1])
        assertEquals(View.GONE, StartFixtures.idleUntil(3) { layer.visibility.takeIf { it == View.GONE } } ?: layer.visibility)
    }
}
