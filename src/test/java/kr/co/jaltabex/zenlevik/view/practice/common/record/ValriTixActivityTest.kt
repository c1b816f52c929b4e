package kr.co.jaltabex.zenlevik.view.practice.common.record

import android.os.Looper.getMainLooper
import android.view.View
import app.practice.problem.PracticeTheme
import app.ui.clicks.RecordingDurationBottomSheet
import backend.BackendRule
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import practice.PracticeTab
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import status.PracticeRecordStatus
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.StartFixtures

@RunWith(RobolectricTestRunner::class)
class ValriTixActivityTest {

    @get:Rule val backend = BackendRule()

    /** The practice tab's front top-sway drill, started from its guide. */
    private fun startPractice(list: PracticePostureListActivity = PracticeTab.postureList(PracticeTab.open())): ValriTixActivity {
        PracticeTab.pick(list, PracticeTheme.FRONT_TOP_SWAY)
        val guide = PracticeTab.next<PracticeCalraLorActivity>(list)
        guide.binding.titleView.performClick()
        return PracticeTab.next(guide)
    }

    @Test
    fun postureDrill_showsTheDrillBeingPractised() {
        val activity = startPractice()
        assertEquals(activity.getString(PracticeTheme.FRONT_TOP_SWAY.titleRes), activity.binding.valriTixProblemTitle.text.toString())
    }

    /** The timer sheet offers a free user the upgrade, which opens billing. */
    @Test
    fun durationSheet_upgradeEntry_opensBilling() {
        val activity = startPractice()
        activity.binding.valriTixDurationButton.performClick()
        shadowOf(getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("AboutTimerBottomSheet") as RecordingDurationBottomSheet
        assertTrue(sheet.binding.itemList.visibility == View.VISIBLE)
        sheet.binding.itemList.performClick()
        shadowOf(getMainLooper()).idle()

        assertEquals(BillingClientActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * A posture drill recorded through the camera: with the settings panel closed, start finds the filmed swing's
     * address and finish, saves the video and analyses it; the swing's feedback shows its severity.
     */
    @Test
    fun postureDrill_startRecordsTheSwingAndShowsItsFeedback() {
        CameraFixtures.install()
        ZenleVikApp.saveSettings(mapOf("practice_guide_visible" to false))
        val activity = startPractice()
        val binding = activity.binding
        StartFixtures.idleUntil { binding.postureSettingView.takeIf { it.visibility == View.VISIBLE && !activity.fadeAnimator().isRunning } }!!
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        binding.valriTixStartButton.performClick()

        assertEquals(PracticeRecordStatus.SWING_ANALYSIS, StartFixtures.idleUntil(30) { activity.viewModel.recordStatus.value.takeIf { it == PracticeRecordStatus.SWING_ANALYSIS } })
        StartFixtures.idleUntil(60) { shadowOf(activity).peekNextStartedActivity() }
        val feedback = PracticeTab.next<GalveRoActivity>(activity)
        assertEquals(View.VISIBLE, StartFixtures.idleUntil { feedback.binding.feedbackCurrentSeverityContainer.visibility.takeIf { it == View.VISIBLE } })
    }
}
