package kr.co.jaltabex.zenlevik.view.practice.posture.problemlist

import app.practice.model.PracticeMetadata
import app.practice.problem.PracticeTheme
import backend.BackendRule
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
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

    /** A free user is stopped at a premium drill (billing); after the purchase the same tap opens its guide. */
    @Test
    fun premiumDrill_freeUserGoesToBilling_thenToGuideAfterPurchase() {
        val list = PracticeTab.postureList(PracticeTab.open())
        PracticeTab.pick(list, PracticeTheme.IMPACT_SCOOPING)
        val billing = StartFixtures.nextStarted(list)!!
        assertEquals(BillingClientActivity::class.java.name, billing.component?.className)

        TestUser.subscribe(backend)
        shadowOf(list).receiveResult(billing, 8624, null)
        val guide = StartFixtures.nextStarted(list)!!
        assertEquals(PracticeCalraLorActivity::class.java.name, guide.component?.className)
        assertEquals(PracticeTheme.IMPACT_SCOOPING.code, guide.getIntExtra("practiceProblemName", -1))
        assertTrue(guide.getBooleanExtra("is_subscribe", false))
    }

    /** A subscriber's premium drill opens its guide, whose start opens the recording of that drill. */
    @Test
    fun premiumDrill_subscriberOpensGuideAndItsRecording() {
        val list = PracticeTab.postureList(PracticeTab.open(subscribeOn = backend))
        PracticeTab.pick(list, PracticeTheme.IMPACT_SCOOPING)
        val guide = PracticeTab.next<PracticeCalraLorActivity>(list)
        guide.binding.titleView.performClick()

        val record = StartFixtures.nextStarted(guide)!!
        assertEquals(ValriTixActivity::class.java.name, record.component?.className)
        val metadata = record.getSerializableExtra("practiceMetadata") as PracticeMetadata
        assertEquals(PracticeTheme.IMPACT_SCOOPING.code, metadata.dorriRa.themeNameIndex)
    }
}
