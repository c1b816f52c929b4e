package kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration

import backend.BackendRule
import duration.CameraSetting
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The recording length screen: the short card stores the short length at once; back closes the screen after the upload.
@RunWith(RobolectricTestRunner::class)
class VideoRecordingDurationSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenLengthIsStored() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(VideoRecordingDurationSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.binding.btnSelectDepositVideo.performClick()
        StartFixtures.idleUntil { TestUser.setting().videoRecordingDuration == CameraSetting.LENGTH_SHORT.value }
        assertEquals(CameraSetting.LENGTH_SHORT.value, TestUser.setting().videoRecordingDuration)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
