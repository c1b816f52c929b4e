package kr.co.jaltabex.zenlevik.view.mypage.user_setting.language

import app.locale.LocaleHelper
import kr.co.jaltabex.zenlevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The language screen: Korean chosen and confirmed becomes the app's language (the setting the app's locale reads).
@RunWith(RobolectricTestRunner::class)
class LanguageChangeSettingActivityTest {
    @Test
    fun theConfirmedLanguageIsKept() {
        val activity = Robolectric.buildActivity(LanguageChangeSettingActivity::class.java).setup().get()
        assertEquals(R.id.option_1, activity.binding.optionGroup.checkedRadioButtonId)
        activity.binding.optionGroup.check(R.id.option_5)
        activity.binding.titleView.performClick()
        assertEquals("ko", LocaleHelper.currentLanguage())
        assertTrue(LocaleHelper.isKorean())
    }
}
