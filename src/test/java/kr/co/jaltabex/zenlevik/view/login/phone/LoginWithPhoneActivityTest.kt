package kr.co.jaltabex.zenlevik.view.login.phone

import kr.co.jaltabex.zenlevik.data.firebase.SignUpData
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The phone step that the login screen's phone button opens (Korean locales).
@RunWith(RobolectricTestRunner::class)
class LoginWithPhoneActivityTest {
    private val activity = Robolectric.buildActivity(LoginWithPhoneActivity::class.java).setup().get()

    @Test
    fun aFullNumberGoesOnToThePasswordStep() {
        activity.binding.phoneInput.setGfInputText("01012345678")
        assertTrue(activity.binding.titleText.isEnabled)
        activity.binding.titleText.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginWithPhonePasswordActivity::class.java.name, next.component?.className)
        assertEquals(activity.binding.phoneInput.getGfInputText(), (next.getSerializableExtra("userSignUpData") as SignUpData).number)
    }

    @Test
    fun aShortNumberKeepsTheButtonOff() {
        activity.binding.phoneInput.setGfInputText("0101234")
        assertFalse(activity.binding.titleText.isEnabled)
    }
}
