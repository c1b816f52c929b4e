package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.databinding.TextHeaderBinding
import backend.BackendRule
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private fun start(): DrasaZaActivity {
        val activity = Robolectric.buildActivity(DrasaZaActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity
    }

    /** First recording: the guide's four steps, then the camera is asked for and the guide stays off. */
    @Test
    fun recordingGuide_closesAfterItsStepsAndAsksForTheCamera() {
        val activity = start()
        val guide = StartFixtures.idleUntil { activity.onBoardingFragment }!!
        repeat(4) {
            (guide.binding as TextHeaderBinding).labelView.performClick()
            shadowOf(getMainLooper()).idle()
        }

        assertNull(activity.onBoardingFragment)
        assertEquals(false, ZenleVikApp.getAllSettings()["swing_guide_visible"])
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }

    /** The option button (shown once the settings are loaded) opens the settings panel; the hand picked there is kept. */
    @Test
    fun optionButton_opensRecordSettings() {
        ZenleVikApp.saveSettings(mapOf("swing_guide_visible" to false))
        val activity = start()
        val binding = activity.binding
        StartFixtures.idleUntil { binding.settingGroup.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.settingSelectView.visibility)
        assertEquals(View.GONE, binding.settingGroup.visibility)

        binding.settingSelectView.binding.layoutRow.performClick()
        binding.settingSelectView.binding.containerNinth.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(GFEHandedId.LEFT_HANDED, activity.drasaZaViewModel.swingSetting.handedId)
        assertEquals(GFEHandedId.LEFT_HANDED, activity.cameraSettings.handedId)
        assertEquals(View.GONE, binding.settingSelectView.visibility)
    }

    /** Opened from a practice report with its club, direction and camera: those are recorded with, not the last saved choice, and are kept as the latest. */
    @Test
    fun handedInClubDirectionAndCamera_winOverTheSavedChoice() {
        ZenleVikApp.saveSettings(mapOf("swing_guide_visible" to false, "latest_club_type" to GFEClubType.IRON.swigValue,
            "latest_direction_type" to GFEPoseDirection.SIDE.swigValue))
        val intent = Intent(ApplicationProvider.getApplicationContext(), DrasaZaActivity::class.java)
            .putExtra("club_type_index", GFEClubType.DRIVER.swigValue)
            .putExtra("pose_direction_index", GFEPoseDirection.FRONT.swigValue)
            .putExtra("camera_id", "1")
        val activity = Robolectric.buildActivity(DrasaZaActivity::class.java, intent).setup().get()
        val model = activity.drasaZaViewModel
        StartFixtures.idleUntil { model.swingSetting.takeIf { it.cameraId == "1" } }

        with(model.swingSetting) { assertEquals(listOf(GFEClubType.DRIVER, GFEPoseDirection.FRONT, "1"), listOf(clubType, poseDirection, cameraId)) }
        val saved = ZenleVikApp.getAllSettings()
        assertEquals(listOf(GFEClubType.DRIVER.swigValue, GFEPoseDirection.FRONT.swigValue), listOf(saved["latest_club_type"], saved["latest_direction_type"]))
    }

    /** The ready timer and the per-swing feedback time are subscriber features: stored on, they stay off until the user subscribes. */
    @Test
    fun readyTimerAndFeedbackTime_areForSubscribersOnly() {
        ZenleVikApp.saveSettings(mapOf("swing_guide_visible" to false))
        TestUser.signIn()
        runBlocking { TestUser.component.createUserLocalDataSource().saveUserSetting(
            TestUser.setting().copy(isRecordReadyTimerSwingAnalysisEnable = true, isFeedbackTimeMultipleSwingEnable = true)) }
        fun subscriberFeatures() = start().let { activity ->
            StartFixtures.idleUntil { activity.isSwingStarted.takeIf { it } }
            with(activity.drasaZaViewModel.swingSetting) { listOf(isRecordReadyTimerSwingAnalysisEnable, isFeedbackTimeMultipleSwingEnable) }
        }

        assertEquals(listOf(false, false), subscriberFeatures())
        TestUser.subscribe(backend)
        assertEquals(listOf(true, true), subscriberFeatures())
    }

    /** After an analysed swing (NorteVexContinuation) the feedback overlay shows; its toggle turns per-swing feedback on or off. */
    @Test
    fun swingFeedback_overlayShowsAndToggles() {
        ZenleVikApp.saveSettings(mapOf("swing_guide_visible" to false))
        val activity = start()
        val model = activity.drasaZaViewModel
        StartFixtures.idleUntil { activity.isSwingStarted.takeIf { it } }
        model.swingSetting = model.swingSetting.copy(isFeedbackTimeMultipleSwingEnable = true)
        activity.lifecycleScope.launch { model.norteVexTimer() }
        shadowOf(getMainLooper()).idle()

        val overlay = activity.feedbackFragment!!
        assertTrue(overlay.isVisible)
        val enabled = model.isFeedbackEnabled
        overlay.binding.toggleButton.performClick()
        assertEquals(!enabled, model.isFeedbackEnabled)
    }
}
