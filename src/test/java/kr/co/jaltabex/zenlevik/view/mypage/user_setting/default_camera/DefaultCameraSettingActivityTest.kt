package kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera

import android.widget.RadioButton
import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The default camera, from the settings' camera row: each group lists the front camera first, the back one second.
// The swing-analysis camera set to back, then to front, is the record screen's camera; the drill's camera is kept
// apart.
@RunWith(RobolectricTestRunner::class)
class DefaultCameraSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenCameraIsTheRecordScreens() {
        val main = StartFixtures.startMain()
        for ((button, camera) in listOf(R.id.first_group_end_button to GFECameraId.BACK, R.id.first_group_start_button to GFECameraId.FRONT)) {
            val hub = MyPageFixtures.settings(MyPageFixtures.myPage(main))
            val screen = MyPageFixtures.open<DefaultCameraSettingActivity>(hub, hub.binding.bottomBar)
            StartFixtures.idleUntil { screen.viewModel.cameraIdFlow.value }
            tap(screen.findViewById<RadioButton>(button)!!)
            StartFixtures.idleUntil { TestUser.setting().cameraTypeSwingAnalysis == camera.swigValue }
            MyPageFixtures.leave(screen)
            assertEquals(camera.swigValue, TestUser.setting().cameraTypeSwingAnalysis)
            assertEquals(camera.swigValue.toString(), MyPageFixtures.recordScreen(main).drasaZaViewModel.swingSetting.cameraId)
        }
        assertEquals(GFECameraId.FRONT.swigValue, TestUser.setting().cameraTypeDrill)
    }
}
