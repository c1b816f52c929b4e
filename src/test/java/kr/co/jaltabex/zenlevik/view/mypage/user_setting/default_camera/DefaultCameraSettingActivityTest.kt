package kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera

import backend.BackendRule
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The default camera screen: the swing-analysis camera set to the back one is stored in the user's settings at once,
// and back closes the screen after the upload.
@RunWith(RobolectricTestRunner::class)
class DefaultCameraSettingActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theChosenCameraIsStoredAndBackCloses() {
        TestUser.signIn()
        val activity = Robolectric.buildActivity(DefaultCameraSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.findViewById<RadioButton>(R.id.first_group_start_button)!!.performClick()
        StartFixtures.idleUntil { TestUser.setting().cameraTypeSwingAnalysis == GFECameraId.BACK.swigValue }
        assertEquals(GFECameraId.BACK.swigValue, TestUser.setting().cameraTypeSwingAnalysis)
        assertEquals(GFECameraId.FRONT.swigValue, TestUser.setting().cameraTypeDrill)
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
