package kr.co.jaltabex.zenlevik.view.mypage.user_info

import android.app.Activity
import android.widget.EditText
import app.firebase.UserInfoState
import app.nickname.DistanceInputDialog
import app.nickname.YearPickerDialog
import backend.BackendRule
import com.shawnlin.numberpicker.NumberPicker
import gender.Gender
import kotlinx.coroutines.runBlocking
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Editing the user info, from my page's profile row: an empty nickname is refused and a new one is kept; the birth
// year picked, the distances typed, the gender chosen and the hand turned (left, then right again) are saved to the
// user's stored info; leaving reports the change.
@RunWith(RobolectricTestRunner::class)
class UserInfoSettingActivityTest {
    @get:Rule val backend = BackendRule()

    private fun stored() = runBlocking { TestUser.component.createUserLocalDataSource().loadCurrentUserInfo(UserInfoState.uid)!! }

    @Test
    fun theUsersInfoIsChanged() {
        val info = MyPageFixtures.fromMenu<UserInfoSettingActivity>(MyPageFixtures.myPage()) { it.viewFive }
        StartFixtures.idleUntil(2) { null }
        // A save ends, as the user sees it, when its loading dialog closes: the dialog covers the screen while the save
        // runs, so the next row is tapped only then.
        fun saved(done: () -> Boolean) {
            StartFixtures.idleUntil { done() && info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading") == null }
            assertNull(info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading"))
        }

        info.binding.formLayout.performClick()
        val sheet = StartFixtures.idleUntil { info.bottomSheet?.takeIf { it.view != null } }!!
        fun enter(name: String) {
            sheet.binding.searchInput.setText(name)
            StartFixtures.idleUntil(1) { null }
            sheet.binding.titleText.performClick()
        }
        enter("")
        StartFixtures.idleUntil(1) { null }
        assertEquals("tester", stored().nickName)
        enter("golfer2")
        saved { stored().nickName == "golfer2" }
        assertEquals("golfer2", stored().nickName)

        info.binding.finalLayout.performClick()
        val years = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showBirthYearChangeBottomSheet") as YearPickerDialog? }!!
        val picker = years.requireView().findViewById<NumberPicker>(R.id.numberPicker)
        picker.value = picker.displayedValues.indexOf("1990") + 1
        years.baseBottomSheetDataBinding.primaryButton.performClick()
        saved { stored().birthYear == 1990 }
        assertEquals(1990, stored().birthYear)

        info.binding.optionLayout.performClick()
        val distances = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showDistanceChangeBottomSheet") as DistanceInputDialog? }!!
        distances.requireView().findViewById<EditText>(R.id.et_distance_yard).setText("150")
        distances.requireView().findViewById<EditText>(R.id.et_distance_meter).setText("230")
        distances.baseBottomSheetDataBinding.secondaryButton.performClick()
        saved { stored().avg7IronDist == 150 }
        assertEquals(listOf(150, 230), listOf(stored().avg7IronDist, stored().avgDriverDist))

        info.binding.yesOption.performClick()
        saved { stored().sex == Gender.FEMALE.code }
        assertEquals(Gender.FEMALE.code, stored().sex)

        for (hand in listOf(GFEHandedId.LEFT_HANDED, GFEHandedId.RIGHT_HANDED)) {
            info.binding.extraLayout.performClick()
            StartFixtures.idleUntil { stored().hand == hand.swigValue }
            assertEquals(listOf(hand.swigValue, hand), listOf(stored().hand, UserInfoState.handedId))
        }
        MyPageFixtures.leave(info)
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        assertTrue(UserInfoState.nickName == "golfer2")
    }
}
