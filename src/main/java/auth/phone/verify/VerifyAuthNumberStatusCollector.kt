/*
 * Handles each VERIFY or RETRY request in three steps. It derives the phone number from the
 * sign-up data and stores a hyphenated form on the view model. It then sends or resends the SMS
 * code through VerifyUserPhoneNumber using the view model's callbacks.
 */
package auth.phone.verify

import app.constants.AppConstants
import app.text.digitsOnly
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.auth.VerifyUserPhoneNumber
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import verification.VerifyRequestType

class VerifyAuthNumberStatusCollector(
    private val activity: CheckPhoneNumberActivity
) : FlowCollector<VerifyRequestType> {
    override suspend fun emit(value: VerifyRequestType) {

        // Keeps digits only, and prepends 0 when they start with 1, so 1012345678 becomes
        // 01012345678. Missing sign-up data gives an empty string.
        val phoneNumber = activity.signUpDataFlow.value?.number?.digitsOnly
            ?.let { digits -> if (digits.startsWith("1")) "0$digits" else digits }
            .orEmpty()

        // 자릿수에 따라 하이픈 형식으로 변환
        val lengthRange = AppConstants.PHONE_NUMBER_LENGTH_RANGE
        // Below the range minimum the result is empty, and lengths strictly between the range ends
        // pass through unhyphenated.
        val formattedPhoneNumber = when {
            phoneNumber.length < lengthRange.first -> ""
            // At the minimum length the split is 3-3-4, and at the maximum it is 3-4-4.
            phoneNumber.length == lengthRange.first -> "${phoneNumber.slice(0..2)}-${phoneNumber.slice(3..5)}-${phoneNumber.slice(6..9)}"
            phoneNumber.length == lengthRange.last -> "${phoneNumber.slice(0..2)}-${phoneNumber.slice(3..6)}-${phoneNumber.slice(7..10)}"
            else -> phoneNumber
        }

        activity.viewModel.phoneNumber = formattedPhoneNumber

        // Only the first 0 is replaced with AppConstants.DUMMY_ZERO_TEXT.
        val resultPhoneNumber =
            formattedPhoneNumber.ifEmpty { "" }
                .replaceFirst("0", AppConstants.DUMMY_ZERO_TEXT)

        val verifyRequestSender = VerifyUserPhoneNumber(
            activity,
            resultPhoneNumber,
            activity.viewModel.verificationCallbacks
        )

        when (value) {
            VerifyRequestType.VERIFY -> verifyRequestSender.sendVerifyNumber()
            VerifyRequestType.RETRY -> verifyRequestSender.retrySendVerifyNumber()
        }

    }
}
