package kr.co.jaltabex.zenlevik.view.mypage.user_info

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.firebase.UserInfoState
import app.nickname.DistanceInputDialog
import app.nickname.RadioSheetDialog
import app.nickname.YearPickerDialog
import androidx.core.view.drawToBitmap
import backend.BackendRule
import com.shawnlin.numberpicker.NumberPicker
import com.google.firebase.firestore.FirebaseFirestore
import gender.Gender
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.StartFixtures
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.tap
import kr.co.jaltabex.zenlevik.view.mypage.MyPageFixtures
import kr.co.jaltabex.zenlevik.view.mypage.TestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.level.ExpYearsLevel
import ui.level.LevelHelper

// Editing the user info, from my page's profile row: an empty nickname is not checked (the sheet says why); a new one,
// checked free on the server, is kept, shown and stored in the user's document; the birth year picked (and shown), the
// distances typed, the gender chosen and the hand turned (left, then right again) are saved to the user's stored info;
// leaving reports the change.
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
            StartFixtures.idleUntil(30) { done() && info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading") == null }
            assertNull(info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading"))
        }

        tap(info.binding.formLayout)
        val sheet = StartFixtures.idleUntil { info.bottomSheet?.takeIf { it.view != null } }!!
        // A name is checked on the server (the sheet's Check), then taken by its OK.
        fun enter(name: String) {
            sheet.binding.searchInput.setText(name)
            StartFixtures.idleUntil(1) { null }
            tap(sheet.binding.titleText)
            StartFixtures.idleUntil(1) { null }
        }
        enter("")
        assertFalse(sheet.binding.searchButton.isSelected)
        val message = sheet.binding.accountChangeNicknameFeedback
        assertEquals(info.getString(R.string.nickname_info), message.text.toString())
        assertTrue(message.isShown && message.width > 0)
        enter("golfer2")
        tap(sheet.binding.searchButton)
        saved { stored().nickName == "golfer2" }
        assertEquals("golfer2", stored().nickName)
        assertEquals("golfer2", info.binding.userInfoNickname.text.toString())
        val user = FirebaseFirestore.getInstance().collection("users").document(UserInfoState.uid)
        assertEquals("golfer2", runBlocking { user.get().await().getString("nickname") })

        tap(info.binding.finalLayout)
        val years = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showBirthYearChangeBottomSheet") as YearPickerDialog? }!!
        val picker = years.requireView().findViewById<NumberPicker>(R.id.numberPicker)
        picker.value = picker.displayedValues.indexOf("1990") + 1
        tap(years.baseBottomSheetDataBinding.primaryButton)
        saved { stored().birthYear == 1990 }
        assertEquals(1990, stored().birthYear)
        assertEquals("1990", info.binding.finalActionText.text.toString())

        tap(info.binding.optionLayout)
        val distances = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showDistanceChangeBottomSheet") as DistanceInputDialog? }!!
        distances.requireView().findViewById<EditText>(R.id.et_distance_yard).setText("150")
        distances.requireView().findViewById<EditText>(R.id.et_distance_meter).setText("230")
        tap(distances.baseBottomSheetDataBinding.secondaryButton)
        saved { stored().avg7IronDist == 150 }
        assertEquals(listOf(150, 230), listOf(stored().avg7IronDist, stored().avgDriverDist))

        tap(info.binding.yesOption)
        saved { stored().sex == Gender.FEMALE.code }
        assertEquals(Gender.FEMALE.code, stored().sex)

        for (hand in listOf(GFEHandedId.LEFT_HANDED, GFEHandedId.RIGHT_HANDED)) {
            tap(info.binding.extraLayout)
            StartFixtures.idleUntil { stored().hand == hand.swigValue }
            assertEquals(listOf(hand.swigValue, hand), listOf(stored().hand, UserInfoState.handedId))
        }
        MyPageFixtures.leave(info)
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        assertTrue(UserInfoState.nickName == "golfer2")
    }

    // The distance sheet's unit already chosen, tapped again (twice), leaves the distances typed in it as they are.
    @Test
    fun theChosenUnitTappedAgainKeepsTheDistances() {
        val info = MyPageFixtures.fromMenu<UserInfoSettingActivity>(MyPageFixtures.myPage()) { it.viewFive }
        StartFixtures.idleUntil(2) { null }
        tap(info.binding.optionLayout)
        val distances = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showDistanceChangeBottomSheet") as DistanceInputDialog? }!!
        val fields = listOf(R.id.et_distance_yard, R.id.et_distance_meter).map { distances.requireView().findViewById<EditText>(it) }
        fields[0].setText("150")
        fields[1].setText("230")
        val chosen = listOf(R.id.cl_unit_yard, R.id.cl_unit_meter).map { distances.requireView().findViewById<View>(it) }.single { it.isSelected }
        repeat(2) {
            tap(chosen)
            StartFixtures.idleUntil(1) { null }
        }
        assertEquals(listOf("150", "230"), fields.map { it.text.toString() })
    }

    // Experience's sheet lists its rows; the one picked (the third level) is stored and shown under the row, and the sheet
    // closes; Average score's sheet opens too.
    @Test
    fun anExperienceIsPicked() {
        val info = MyPageFixtures.fromMenu<UserInfoSettingActivity>(MyPageFixtures.myPage()) { it.viewFive }
        StartFixtures.idleUntil(2) { null }
        tap(info.binding.sectionLayout)
        val sheet = StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showExpYearChangeBottomSheet") as RadioSheetDialog? }!!
        tap(sheet.requireView().findViewById<LinearLayout>(R.id.llSelectionItemRoot).getChildAt(3))
        val level = LevelHelper.getLevelText(ExpYearsLevel.LV3.label)
        StartFixtures.idleUntil { stored().expYears == level && info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading") == null }
        assertEquals(level, stored().expYears)
        assertEquals(level, info.binding.bottomText.text.toString())
        assertNull(info.supportFragmentManager.findFragmentByTag("showExpYearChangeBottomSheet"))
        tap(info.binding.footerLayout)
        assertNotNull(StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showAvgStrokeChangeBottomSheet") })
    }

    // Experience reopened after a pick: the stored level's row alone is drawn marked (a filled disc in the middle of its
    // indicator, the others a ring), which the sheet's one tint colour keeps.
    @Test
    fun theStoredExperienceIsMarkedWhenReopened() {
        val info = MyPageFixtures.fromMenu<UserInfoSettingActivity>(MyPageFixtures.myPage()) { it.viewFive }
        StartFixtures.idleUntil(2) { null }
        fun rows(): LinearLayout {
            tap(info.binding.sectionLayout)
            return StartFixtures.idleUntil { (info.supportFragmentManager.findFragmentByTag("showExpYearChangeBottomSheet") as RadioSheetDialog?)?.view }!!
                .findViewById(R.id.llSelectionItemRoot)
        }
        tap(rows().getChildAt(3))
        StartFixtures.idleUntil { info.supportFragmentManager.findFragmentByTag("showExpYearChangeBottomSheet") == null && info.supportFragmentManager.findFragmentByTag("userInfoSettingLoading") == null }
        val rows = rows()
        fun middle(row: Int) = rows.getChildAt(row).findViewById<View>(R.id.gf_check_selector_view).drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
        assertEquals(listOf(3), (0 until rows.childCount).filter { middle(it) == middle(3) })
    }
}
