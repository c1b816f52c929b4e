package kr.co.jaltabex.zenlevik.view.mypage.user_info

import android.app.Activity
import app.model.Gender
import backend.BackendRule
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Editing the user info: the gender chosen is saved to the user's stored info, and leaving reports the change.
@RunWith(RobolectricTestRunner::class)
class UserInfoSettingActivityTest {
    @get:Rule val backend = BackendRule()

    private fun storedSex(uid: String) =
        runBlocking { TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(uid)?.sex }

    @Test
    fun theChosenGenderIsSaved() {
        val uid = TestUser.signIn()
        val activity = Robolectric.buildActivity(UserInfoSettingActivity::class.java).setup().get()
        StartFixtures.idleUntil(3) { null }
        activity.binding.yesOption.performClick()
        StartFixtures.idleUntil { activity.viewModel.isChanged }
        assertEquals(Gender.FEMALE.code, storedSex(uid))
        activity.onBackPressedDispatcher.onBackPressed()
        StartFixtures.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
