package kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration

import android.view.View
import androidx.core.view.drawToBitmap
import backend.BackendRule
import duration.CameraSetting
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The recording length, from the settings' row: the short card, then the standard card, each marked as chosen on the
// screen, stored when the screen is left and recorded with by the record screen.
@RunWith(RobolectricTestRunner::class)
class VideoRecordingDurationSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenLengthIsTheRecordScreens() {
        val main = StartFixtures.startMain()
        for (length in listOf(CameraSetting.LENGTH_SHORT, CameraSetting.STANDARD)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val screen = MyPageFixtures.open<VideoRecordingDurationSettingActivity>(hub, hub.binding.listLayout)
            StartFixtures.idleUntil { screen.videoRecordingViewModel.videoRecordingDuration.value }
            val card = if (length == CameraSetting.LENGTH_SHORT) screen.binding.btnSelectDepositVideo else screen.binding.btnDepositVideoImg2
            tap(card)
            // the chosen card's mark is drawn apart from the other's (its middle's colour)
            val marks = listOf(screen.binding.btnSelectDepositImg, screen.binding.btnDepositVideoImg)
            val (chosen, other) = if (length == CameraSetting.LENGTH_SHORT) marks else marks.reversed()
            assertEquals(listOf(true, false), listOf(chosen, other).map { it.isSelected })
            assertNotEquals(middle(chosen), middle(other))
            MyPageFixtures.leave(screen)
            assertEquals(length.value, TestUser.setting().videoRecordingDuration)
            assertEquals(length, MyPageFixtures.recordScreen(main).drasaZaViewModel.swingSetting.videoRecordingDurationMode)
        }
    }

    private fun middle(view: View) = view.drawToBitmap().getPixel(view.width / 2, view.height / 2)
}
