package aireport.ixrato

import kr.co.jaltabex.zenlevik.tap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.common.Player
import app.coachmark.CoachMarkSection
import app.ixrato.IxraToYoutubeFragment
import app.ui.coachmark.CoachMarkBalloonFactory
import app.tempo.TempoFeedbackFragment
import backend.BackendRule
import kotlin.concurrent.thread
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.StartFixtures.idleUntil
import kr.co.jaltabex.zenlevik.view.ai_report.ReportFixtures
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.UserTab

@RunWith(RobolectricTestRunner::class)
class AiReportIxraToFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The analysed swing's report, opened from the swing list, with its tabs set up; returns its rhythm/tempo tab. */
    private fun openReport(subscribed: Boolean): Pair<ReportActivity, View> {
        val swingId = ReportFixtures.analysedSwing()
        if (subscribed) TestUser.subscribe(backend)
        val activity = ReportFixtures.openReport(swingId)
        assertNotNull(idleUntil(20) { activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") })
        return activity to activity.binding.reportTabView.binding.tabRow.getChildAt(2)
    }

    /** A subscriber's report with its rhythm/tempo tab tapped; returns the shown rhythm section, its coach marks closed. */
    private fun openRhythmSection(): AiReportIxraToFragment {
        val (activity, rhythmTab) = openReport(subscribed = true)
        ReportFixtures.closeCoachMarks(activity)
        tap(rhythmTab)
        val fragment = idleUntil { (activity.supportFragmentManager.findFragmentByTag("AiReportIxraToFragment") as AiReportIxraToFragment?)?.takeIf { it.isVisible } }!!
        ReportFixtures.closeCoachMarks(activity)
        return fragment
    }

    /** A subscriber taps the rhythm/tempo tab: the rhythm section, with the swing's tempo chart, feedback and lessons, replaces the posture section. */
    @Test
    fun tappingTheRhythmTabShowsTheRhythmSection() {
        val (activity, rhythmTab) = openReport(subscribed = true)
        ReportFixtures.closeCoachMarks(activity)
        tap(rhythmTab)
        val fragment = idleUntil { (activity.supportFragmentManager.findFragmentByTag("AiReportIxraToFragment") as AiReportIxraToFragment?)?.takeIf { it.isVisible } }
        assertNotNull(fragment)
        assertEquals(UserTab.RHYTHM_TEMPO, activity.currentTab)
        assertFalse(activity.postureFragment.isVisible)
        // the tempo chart and the feedback on the swing's tempo (its rows, not the no-tempo text)
        val chart = idleUntil { fragment!!.childFragmentManager.findFragmentByTag("DalvoVioFragment")?.takeIf { it.view != null } }!!
        val feedback = idleUntil { (fragment!!.childFragmentManager.findFragmentByTag("TempoFeedbackFragment") as TempoFeedbackFragment?)?.takeIf { it.view != null } }!!
        assertTrue(feedback.binding.ixraToDescriptionFeedbackLayout.getChildAt(0) is LinearLayout)
        // the lessons for the swing's tempo under them
        val lessons = idleUntil { (fragment!!.childFragmentManager.findFragmentByTag("IxraToYoutubeFragment") as IxraToYoutubeFragment?)
            ?.takeIf { it.view != null && it.binding.listRecyclerView.adapter?.itemCount == 2 } }!!
        assertTrue(lessons.binding.ixraToYoutubeMainLayout.isShown)
        // the chart's guide opens the tempo guide sheet
        ReportFixtures.closeCoachMarks(activity)
        tap(chart.requireView().findViewById<View>(R.id.rhythm_tempo_chart_view_left_layout))
        assertNotNull(idleUntil { chart.childFragmentManager.findFragmentByTag("WebViewBottomSheet") })
    }

    /** The section's Speed steps the swing's video to the next speed at each tap, 0.3x -> 0.5x -> 0.7x -> 1.0x and back to 0.3x,
     *  and the player plays at each (it starts at the stored 1.0x). */
    @Test
    fun speedStepsThroughTheSpeeds() {
        val fragment = openRhythmSection()
        tap(fragment.binding.playIconImageView)
        for (speed in listOf(0.33f, 0.5f, 0.7f, 1.0f, 0.33f)) {
            tap(fragment.binding.shareIconImageView)
            assertEquals(speed, idleUntil(20) { fragment.currentPlayer?.player?.playbackParameters?.speed?.takeIf { it == speed } }
                ?: fragment.currentPlayer?.player?.playbackParameters?.speed)
        }
    }

    /** Play tapped twice while the swing's video plays starts one playback, and after the video's end plays it again from its start, the app still
     *  answering (it hung, spinning in the first playback loop); Speed reads the speed on (the stored 1.0x), then each speed as it steps. */
    @Test
    fun playAfterTheEndPlaysFromTheStartAndSpeedReadsItsSpeed() {
        val fragment = openRhythmSection()
        val exo = idleUntil(20) { fragment.currentPlayer?.player }!!
        tap(fragment.binding.playIconImageView)
        tap(fragment.binding.playIconImageView)
        // a hang (the app's main thread, which runs the test, spinning) is stopped after 60 s and fails the test
        val main = Thread.currentThread()
        var hung = false
        val watchdog = thread(isDaemon = true) { runCatching { Thread.sleep(60_000); hung = true; @Suppress("DEPRECATION") main.stop() } }
        idleUntil(20) { exo.takeIf { it.playbackState == Player.STATE_ENDED } }
        watchdog.interrupt(); watchdog.join(); Thread.interrupted()
        assertFalse("the app hung", hung)
        assertEquals(Player.STATE_ENDED, exo.playbackState)
        tap(fragment.binding.playIconImageView)
        assertNotNull(idleUntil(5) { exo.takeIf { it.isPlaying && it.currentPosition < it.duration / 2 } })
        val speed = (fragment.binding.shareIconImageView.parent as ViewGroup).getChildAt(1) as TextView
        for (word in listOf("1.0x", "0.3x", "0.5x", "0.7x", "1.0x")) {
            assertEquals(word, speed.text.toString())
            tap(fragment.binding.shareIconImageView)
        }
    }

    /** The swing's video plays without sound until the section's Sound is tapped; Sound turns it on (the button
     *  shown selected), and a second tap off again. */
    @Test
    fun soundTurnsTheSwingsSoundOnAndOff() {
        val fragment = openRhythmSection()
        val exo = idleUntil(20) { fragment.currentPlayer?.player }!!
        idleUntil(2) { null }
        assertEquals(0f, exo.volume)
        tap(fragment.binding.moreButton)
        assertEquals(1f, idleUntil { exo.volume.takeIf { it == 1f } } ?: exo.volume)
        assertTrue(fragment.binding.audioButton.isSelected)
        tap(fragment.binding.moreButton)
        assertEquals(0f, idleUntil { exo.volume.takeIf { it == 0f } } ?: exo.volume)
        assertFalse(fragment.binding.audioButton.isSelected)
    }

    /** The rhythm section is a paid one: an unpaid user's tap opens the subscription and no section. */
    @Test
    fun anUnpaidUsersRhythmTabOpensTheSubscription() {
        val (activity, rhythmTab) = openReport(subscribed = false)
        ReportFixtures.closeCoachMarks(activity)
        tap(rhythmTab)
        assertEquals(BillingClientActivity::class.java.name, StartFixtures.nextStarted(activity)?.component?.className)
        assertNull(activity.supportFragmentManager.findFragmentByTag("AiReportIxraToFragment"))
    }

    /** The section's coach marks go tab -> tempo chart -> feedback -> tab: each step's next shows the following part's step, in the window,
     *  pointing at its part (the chart, the chart's drawing, the feedback, its solution, the lessons), which lies in the window with its words,
     *  clear of the page's balloon. */
    @Test
    fun theCoachMarksGoFromTheTabToTheChartToTheFeedback() {
        val (activity, rhythmTab) = openReport(subscribed = true)
        // the first visit's coach marks start at the header: back closes them
        idleUntil(20) { activity.coachViewModel.processingState.value.takeIf { it } }
        activity.onBackPressedDispatcher.onBackPressed()
        tap(rhythmTab)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AiReportIxraToFragment")?.childFragmentManager?.findFragmentByTag("TempoFeedbackFragment")?.view }
        // the report's coach marks reach the rhythm section (as after the sections before it)
        // (the tab's tap started the header's again: its balloon stays until the section's first shows)
        var last = CoachMarkBalloonFactory.currentBalloon
        activity.coachViewModel.setCurrentCoachMarkEvent(CoachMarkSection.RHYTHM)
        // the report's window is drawn as a phone draws its frames
        val frame = ReportFixtures.frames(activity)
        val steps = listOf(R.string.coach_mark_rhythm_first, R.string.coach_mark_rhythm_second, R.string.coach_mark_rhythm_third,
            R.string.coach_mark_rhythm_fourth, R.string.coach_mark_rhythm_last)
        for (step in steps) {
            val balloon = idleUntil { frame(); CoachMarkBalloonFactory.currentBalloon?.takeIf { it.isShowing && it != last } }!!
            assertEquals(activity.getString(step), balloon.getContentView().findViewById<TextView>(R.id.textView).text.toString())
            // once the report has scrolled to its part, the page lies in the window
            idleUntil(2) { frame(); null }
            val window = balloon.getContentView().rootView
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            assertTrue("page at ${at[1]}", at[1] >= 0 && at[1] + window.height <= activity.window.decorView.height)
            // (the chart's words are drawn, not written)
            val (part, words) = ReportFixtures.pointedAt(activity, balloon)
            assertTrue("part at $part", part.height() > 1 && part.top >= 0 && part.bottom <= activity.window.decorView.height)
            if (step != R.string.coach_mark_rhythm_second) assertNotEquals("", words)
            assertFalse("balloon over the part $part", Rect.intersects(part, Rect(at[0], at[1], at[0] + window.width, at[1] + window.height)))
            if (step == steps.last()) break
            tap(balloon.getContentView().findViewById<View>(R.id.viewCoachMarkNextLayout))
            last = balloon
        }
    }
}
