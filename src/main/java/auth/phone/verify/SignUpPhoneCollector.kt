/*
 * Submits a phone credential to FirebaseAuthManager and turns the outcome into a view-model auth
 * result. Loading is cleared on the success, failure and exception paths.
 */
package auth.phone.verify

import com.google.firebase.auth.PhoneAuthCredential
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel

suspend fun CheckPhoneNumberViewModel.signUpPhoneCollector(credential: PhoneAuthCredential) {
    try {
        val isSuccess = FirebaseAuthManager.signUpWithPhoneNumber(credential)
        when (isSuccess) {
            true -> {
                setLoading(false)
                handleAuthResult(FirebaseAuthResultStatus.SUCCESS)
                // Analytics is reported only after a true result, not on false or on an exception.
                FirebaseAnalyticsAccessor.reportEventSmsVerify()
            }
            false -> {
                setLoading(false)
                handleAuthResult(FirebaseAuthResultStatus.ERROR_UNKNOWN)
            }
        }
    } catch (e: Exception) {
        // An exception from the sign-up call goes to onVerifyFailed before loading is cleared,
        // which is the reverse of the order in the other branches.
        CheckPhoneNumberViewModel.onVerifyFailed(this, e)
        setLoading(false)
    }
}
