package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.databinding.TextHeaderBinding
import app.firebase.UserInfoState
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import app.zalvenex.AnalysisTab
import kr.co.jaltabex.zenlevik.CameraFixtures
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.drag
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.CoachFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrasaZaActivityTest {
    @get:Rule val backend = BackendRule()

    /** The record screen from the analysis tab, its first-recording guide seen unless [guide]. */
    private fun start(guide: Boolean = false, signIn: Boolean = true): DrasaZaActivity {
        if (!guide) ZenleVikApp.AppHelper.saveSettings(mapOf("swing_guide_visible" to false))
        return AnalysisTab.recordScreen(signIn)
    }

    /** First recording: the guide's four steps, then the guide stays off and the camera's preview starts. */
    @Test
    fun recordingGuide_closesAfterItsStepsAndStartsTheCamera() {
        val activity = start(guide = true)
        val guide = StartFixtures.idleUntil { activity.onBoardingFragment }!!
        repeat(4) {
            tap((guide.binding as TextHeaderBinding).labelView)
            shadowOf(getMainLooper()).idle()
        }

        assertNull(activity.onBoardingFragment)
        assertEquals(false, ZenleVikApp.AppHelper.getAllSettings()["swing_guide_visible"])
        assertTrue(activity.drasaZaViewModel.swingRecorderReady())
    }

    /** Timer starts the ready countdown again: the swing the camera films after it is analysed and its report opens. */
    @Test
    fun timer_swingFilmedAfterItIsAnalysed() {
        CameraFixtures.install()
        val activity = start()
        StartFixtures.idleUntil { activity.binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        tap(activity.binding.secondImage)

        assertNotNull(AnalysisTab.started<ReportActivity>(activity, 60).getStringExtra("swingId"))
    }

    /** A signed-in user's recorded swing reaches the backend once its report opens, with no new start. */
    @Test
    fun recordedSwing_reachesTheBackendWithNoNewStart() {
        CameraFixtures.install()
        ZenleVikApp.AppHelper.saveSettings(mapOf("swing_record_upload_information" to false))
        val activity = start()
        StartFixtures.idleUntil { activity.binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        tap(activity.binding.actionLayout)
        val swingId = AnalysisTab.started<ReportActivity>(activity, 60).getStringExtra("swingId")!!
        assertNotNull(StartFixtures.idleUntil { runCatching { backend.server().store().analysis(UserInfoState.uid, swingId) }.getOrNull() })
    }

    /** A user with no mission: the Mission row's message reads the swing tab's words for it, in the window, and Record, Guide, Timer and Stop look as before. */
    @Test
    fun missionRow_withNoMission_saysSoAndCoversNoControl() {
        CameraFixtures.install()
        val activity = start()
        val binding = activity.binding
        StartFixtures.idleUntil { binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        val root = binding.root.rootView
        val controls = listOf(binding.actionLayout, binding.firstImage, binding.secondImage, binding.thirdImage)
        fun look(): List<Bitmap> {
            val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            return controls.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Bitmap.createBitmap(frame, it[0], it[1], v.width, v.height) } }
        }
        val before = look()
        repeat(2) {
            tap(binding.contentDivider)
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }

        val message = binding.drasaZaMissionMessageText
        assertEquals(activity.getString(R.string.zalve_nex_fragment), message.text.toString())
        val at = IntArray(2).also { message.getLocationInWindow(it) }
        assertTrue("message at ${at.toList()}", message.isShown && at[1] >= 0 && at[1] + message.height <= root.height)
        assertTrue(before.zip(look()).all { (was, now) -> was.sameAs(now) })
    }

    /** A tap on the settings summary (shown once the camera runs) opens the settings panel; the hand, club and pose picked there are recorded with and kept once its OK closes it. */
    @Test
    fun settingsPanel_changesClubPoseAndHand() {
        CameraFixtures.install()
        val activity = start()
        val binding = activity.binding
        tap(StartFixtures.idleUntil { binding.statsLayout.takeIf { it.isShown && it.height > 0 } }!!)
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.settingSelectView.visibility)
        assertEquals(View.GONE, binding.settingGroup.visibility)

        val panel = binding.settingSelectView.binding
        tap(panel.layoutRow)
        tap(panel.textEight)
        tap(panel.textTen)
        // the chosen hand, club and pose are drawn as chosen, the others not
        assertEquals(listOf(true, false, true, false, true, false),
            listOf(panel.layoutRow, panel.layoutRow2, panel.textEight, panel.textSeven, panel.textTen, panel.textNine).map { it.isSelected })
        assertNotEquals(panel.textSeven.background?.current?.constantState, panel.textEight.background?.current?.constantState)
        tap(panel.imageCheck)
        shadowOf(getMainLooper()).idle()
        with(activity.drasaZaViewModel.swingSetting) {
            assertEquals(listOf(GFEHandedId.LEFT_HANDED, GFEClubType.IRON, GFEPoseDirection.SIDE), listOf(handedId, clubType, poseDirection))
        }
        assertEquals(GFEHandedId.LEFT_HANDED, activity.cameraSettings.handedId)
        assertEquals(listOf(" ${activity.getString(R.string.side)} ", " ${activity.getString(R.string.iron)} "),
            listOf(binding.summaryText.text.toString(), binding.subtitleText.text.toString()))
        val saved = ZenleVikApp.AppHelper.getAllSettings()
        assertEquals(listOf(GFEClubType.IRON.swigValue, GFEPoseDirection.SIDE.swigValue), listOf(saved["latest_club_type"], saved["latest_direction_type"]))
        assertEquals(View.GONE, binding.settingSelectView.visibility)
    }

    /** The settings panel's Timer shows its slider in the window: a finger's drag sets the timer, shown under Timer after the panel's Back and recorded with after OK. */
    @Test
    fun settingsPanel_timerSliderSetsTheTimer() {
        CameraFixtures.install()
        val activity = start()
        tap(StartFixtures.idleUntil { activity.binding.statsLayout.takeIf { it.isShown && it.height > 0 } }!!)
        val panel = activity.binding.settingSelectView.binding
        tap(panel.layoutMiddle)
        // 0 to 30 s along the track: the finger ends near 8 s
        drag(panel.sliderThird, 0.1f, 0.3f)
        tap(panel.imageBack)
        assertEquals("8", panel.textSubLabel.text.toString())
        tap(panel.imageCheck)
        with(activity.drasaZaViewModel.swingSetting) { assertEquals(listOf(true, 8), listOf(isRecordReadyTimerSwingAnalysisEnable, recordReadyTimerSwingAnalysis)) }
    }

    /** Opened from a practice report with its club, direction and camera: those are recorded with, not the last saved choice, and are kept as the latest. */
    @Test
    fun handedInClubDirectionAndCamera_winOverTheSavedChoice() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("swing_guide_visible" to false, "latest_club_type" to GFEClubType.IRON.swigValue,
            "latest_direction_type" to GFEPoseDirection.SIDE.swigValue))
        val intent = Intent(ApplicationProvider.getApplicationContext(), DrasaZaActivity::class.java)
            .putExtra("club_type_index", GFEClubType.DRIVER.swigValue)
            .putExtra("pose_direction_index", GFEPoseDirection.FRONT.swigValue)
            .putExtra("camera_id", "1")
        val activity = Robolectric.buildActivity(DrasaZaActivity::class.java, intent).setup().get()
        val model = activity.drasaZaViewModel
        StartFixtures.idleUntil { model.swingSetting.takeIf { it.cameraId == "1" } }

        with(model.swingSetting) { assertEquals(listOf(GFEClubType.DRIVER, GFEPoseDirection.FRONT, "1"), listOf(clubType, poseDirection, cameraId)) }
        val saved = ZenleVikApp.AppHelper.getAllSettings()
        assertEquals(listOf(GFEClubType.DRIVER.swigValue, GFEPoseDirection.FRONT.swigValue), listOf(saved["latest_club_type"], saved["latest_direction_type"]))
    }

    /** The ready timer and the per-swing feedback time are subscriber features: stored on, they stay off until the user subscribes. */
    @Test
    fun readyTimerAndFeedbackTime_areForSubscribersOnly() {
        ZenleVikApp.AppHelper.saveSettings(mapOf("swing_guide_visible" to false))
        TestUser.signIn()
        runBlocking { TestUser.component.createUserLocalDataSource().saveUserSetting(
            TestUser.setting().copy(isRecordReadyTimerSwingAnalysisEnable = true, isFeedbackTimeMultipleSwingEnable = true)) }
        fun subscriberFeatures() = start(signIn = false).let { activity ->
            StartFixtures.idleUntil { activity.isSwingStarted.takeIf { it } }
            with(activity.drasaZaViewModel.swingSetting) { listOf(isRecordReadyTimerSwingAnalysisEnable, isFeedbackTimeMultipleSwingEnable) }
        }

        assertEquals(listOf(false, false), subscriberFeatures())
        TestUser.subscribe(backend)
        assertEquals(listOf(true, true), subscriberFeatures())
    }

    /**
     * A subscriber records a set of two swings with per-swing feedback: after the first swing is analysed the feedback
     * overlay covers the record screen, and its toggle turns the feedback on or off.
     */
    @Test
    fun swingFeedback_overlayShowsAfterAnAnalysedSwingAndToggles() {
        // the engine as an unpaid user's recording earlier in the app's run left it: the subscriber's swing is analysed in the advanced mode
        runBlocking { EngineExecutor.prepare(GFEEngineMode.DEPRECATED).isAnalyzable() }
        CameraFixtures.install()
        TestUser.signIn()
        TestUser.subscribe(backend)
        runBlocking { TestUser.component.createUserLocalDataSource().saveUserSetting(
            TestUser.setting().copy(isFeedbackTimeMultipleSwingEnable = true, feedbackTimeMultipleSwing = 5)) }
        ZenleVikApp.AppHelper.saveSettings(mapOf("swing_record_upload_information" to false, "latest_swing_count" to 2))
        val activity = start(signIn = false)
        StartFixtures.idleUntil { activity.binding.bottomLayout.takeIf { it.visibility == View.VISIBLE } }!!
        tap(activity.binding.actionLayout)

        val overlay = StartFixtures.idleUntil(60) { activity.feedbackFragment?.takeIf { it.isVisible } }!!
        assertEquals(1, activity.drasaZaViewModel.analyzedSwingCount)
        val enabled = activity.drasaZaViewModel.isFeedbackEnabled
        // the overlay hides the record screen and takes its touches
        assertTrue(assertThrows(IllegalStateException::class.java) { tap(activity.binding.actionLayout) }.message!!.contains("covered"))
        tap(overlay.binding.toggleButton)
        assertEquals(!enabled, activity.drasaZaViewModel.isFeedbackEnabled)
        // the notice of the new state shows in the window, over the overlay
        val notice = activity.binding.drasaZaSnackBar
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(listOf(activity.getString(if (enabled) R.string.feedback_hide_msg else R.string.feedback_show_msg)),
            CoachFixtures.texts(notice).filter { it.isNotEmpty() })
        val at = IntArray(2).also { notice.getLocationInWindow(it) }
        val root = notice.rootView
        assertTrue("notice at ${at.toList()}", notice.isShown && at[1] >= 0 && at[1] + notice.height <= root.height)
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        assertNotEquals(Color.WHITE, frame.getPixel(at[0] + notice.width - 4, at[1] + notice.height / 2))
    }

    /** The top bar reads Back; Back leaves the record screen. */
    @Test
    fun topBarBack_leavesTheRecordScreen() {
        val activity = start()
        val bar = activity.binding.navigationTop.binding
        assertEquals(listOf("Back"),
            (bar.root as ViewGroup).children.filterIsInstance<TextView>().filter { it.isShown && it.width > 0 && it.height > 0 }.map { it.text.toString() }.toList())
        tap(bar.gfNavigationTopArrow)
        assertTrue(activity.isFinishing)
    }
}
