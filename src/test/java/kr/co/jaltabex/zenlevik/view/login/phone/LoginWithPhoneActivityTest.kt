package kr.co.jaltabex.zenlevik.view.login.phone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The phone step that the login screen's phone button opens (Korean locales).
@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneActivityTest {
    private val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()

    @Test
    fun aShortNumberKeepsTheButtonOff() {
        activity.binding.phoneInput.setGfInputText("0101234")
        assertFalse(activity.binding.titleText.isEnabled)
    }
}
