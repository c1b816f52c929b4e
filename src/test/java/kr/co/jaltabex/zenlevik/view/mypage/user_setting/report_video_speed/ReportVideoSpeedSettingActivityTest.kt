package kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.PlaybackSpeed

// The report video speed screen of a subscriber: the posture analysis video set to 0.3x is stored at once, the
// full swing speed stays.
@RunWith(RobolectricTestRunner::class)
class ReportVideoSpeedSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aSubscriberSlowsThePostureVideo() {
        TestUser.signIn()
        TestUser.subscribe(backend)
        val fullSwing = TestUser.setting().reportVideoPlaySpeedFullSwing
        val activity = Robolectric.buildActivity(ReportVideoSpeedSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil { activity.reportViewModel.currentSpeed != null }
        activity.binding.radioGroupB.check(R.id.radio_x03)
        StartFixtures.idleUntil { TestUser.setting().reportVideoPlaySpeedPostureAnalysis == PlaybackSpeed.X_03.ordinal }
        assertEquals(PlaybackSpeed.X_03.ordinal, TestUser.setting().reportVideoPlaySpeedPostureAnalysis)
        assertEquals(fullSwing, TestUser.setting().reportVideoPlaySpeedFullSwing)
    }
}
