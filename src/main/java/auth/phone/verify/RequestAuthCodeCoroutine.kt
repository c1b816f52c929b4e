/*
 * Starts an auth-code request. It logs an analytics event, clears the resend block flag, then
 * emits RETRY when isRetry is set and VERIFY otherwise into the view model's sign-in stream.
 */
package auth.phone.verify

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberViewModel
import verification.VerifyRequestType

/**
 * 인증번호 요청 메서드
 */
suspend fun requestAuthCode(
    viewModel: CheckPhoneNumberViewModel,
    isRetry: Boolean
) {
    FirebaseAnalyticsAccessor.reportEventRegister()
    viewModel.isResendBlocked = false
    val requestType =
        if (isRetry) VerifyRequestType.RETRY
        else VerifyRequestType.VERIFY

    viewModel.signInResultMutable.emit(requestType)
}
