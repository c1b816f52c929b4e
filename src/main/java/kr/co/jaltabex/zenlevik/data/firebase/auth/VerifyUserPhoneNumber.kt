/*
 * Sends phone verification codes through FirebaseAuthManager, choosing whether to pass a resend
 * token based on the last-send time read from the latest_verify_phone_number setting.
 */
package kr.co.jaltabex.zenlevik.data.firebase.auth

import android.app.Activity
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Date
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class VerifyUserPhoneNumber(
    private val activity: Activity,
    private val userNumber: String,
    private val verifyNumberListListener: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {

    companion object {
        private const val VERIFY_PHONE_NUMBER_EXPIRED_TIME = 120 * 1000L
    }

    private fun isExpiredLastVerifyNumber(): Boolean {
        val verifyNumberSendTimeStamp = ZenleVikApp.AppHelper.getAllSettings()["latest_verify_phone_number"] as? String
        val currentTimeStamp = Date().time
        // A missing or non-numeric timestamp counts as 0, so it reads as expired. Sent at 1000000
        // with now at 1130000 gives 130000 > 120000, which is expired, while exactly 120000 is
        // not.
        if (Date(currentTimeStamp).time - (verifyNumberSendTimeStamp?.toLongOrNull() ?: 0L) > VERIFY_PHONE_NUMBER_EXPIRED_TIME) {
            return true
        }
        return false
    }

    private fun verifyNumber(retryFunc: Boolean) {
        // The token is null only for a first send after expiry, and retries always pass one.
        val token = if (!retryFunc && isExpiredLastVerifyNumber()) null else PhoneAuthProvider.ForceResendingToken.zza()

        FirebaseAuthManager.verifyPhoneNumber(userNumber, activity, verifyNumberListListener, token)
    }

    fun retrySendVerifyNumber() {
        verifyNumber(true)
    }

    fun sendVerifyNumber() {
        verifyNumber(false)
    }
}
