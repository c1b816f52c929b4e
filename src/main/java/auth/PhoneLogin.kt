/*
 * Logs in with a phone number. It strips the number to digits and dash-formats it, then calls
 * FirebaseAuthManager.loginUser with a localized suffix appended to the number and a localized
 * prefix before the password, and returns its status.
 */
package auth

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus

import app.text.digitsOnly
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object PhoneLogin {
    // Digit counts of a phone number that get formatted with dashes
    private val phoneLengthRange = 10..11

    suspend fun loginWithPhone(phone: String, password: String) : FirebaseAuthResultStatus {
        var phone = phone.digitsOnly
        // A leading 1 gets a 0 in front, so 1012345678 becomes 01012345678, which the 11-digit
        // branch formats as 010-1234-5678.
        if (phone.startsWith("1")) {
            phone = "0$phone"
        }
        // Other lengths, such as 9 or 12 digits, are sent on without dashes.
        when (phone.length) {
            phoneLengthRange.first -> {
                phone = phone.substring(0..2) + "-" + phone.substring(3..5) + "-" + phone.substring(
                    6..9)
            }

            phoneLengthRange.last -> {
                phone = phone.substring(0..2) + "-" + phone.substring(3..6) + "-" + phone.substring(
                    7..10)
            }
        }

        val context = ZenleVikApp.context
        return FirebaseAuthManager.loginUser(
            phone + ZenleVikApp.AppHelper.getLocalizedString(R.string.text_format_after_phone, null),
            ZenleVikApp.AppHelper.getLocalizedString(R.string.text_format_prefix_phone_password, null) + password
        )
    }
}
