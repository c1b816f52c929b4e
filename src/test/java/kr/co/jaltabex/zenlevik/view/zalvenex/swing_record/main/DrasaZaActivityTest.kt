package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import android.Manifest
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.TextHeaderBinding
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrasaZaActivityTest {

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

    /** After an analysed swing (NorteVexContinuation) the feedback overlay shows; its toggle turns per-swing feedback on or off. */
    @Test
    fun swingFeedback_overlayShowsAndToggles() {
        ZenleVikApp.saveSettings(mapOf("swing_guide_visible" to false))
        val activity = start()
        val model = activity.drasaZaViewModel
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
