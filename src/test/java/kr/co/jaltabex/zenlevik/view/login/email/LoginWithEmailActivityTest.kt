/*
 * Builds the e-mail step on its own, with no intent extras and no backend rule, and checks which
 * typed addresses keep its Next button disabled and what hint shows under the field.
 */
package kr.co.jaltabex.zenlevik.view.login.email

import kr.co.jaltabex.zenlevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The e-mail step that the login screen's e-mail button opens.
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailActivityTest {
    private val activity = Robolectric.buildActivity(LoginWithEmailActivity::class.java).setup().get()

    private fun type(text: String) = activity.binding.input.binding.gfInputEditText.setText(text)

    @Test
    fun anAddressWithAPartLeftOutOrAnInvalidOneKeepsTheButtonOff() {
        type("golfer@example")
        assertFalse(activity.binding.titleText.isEnabled)
        // An address with nothing after the dot-less domain gets the missing-segment hint; the
        // next one, with a space in the local part, gets the invalid hint instead.
        assertEquals(activity.getString(R.string.missing_segment), activity.binding.input.gfInputHint)
        type("golf er@example.com")
        assertFalse(activity.binding.titleText.isEnabled)
        assertEquals(activity.getString(R.string.email_invalid), activity.binding.input.gfInputHint)
    }
}
