/*
 * Maps status text "OK" and "USER_DATA_EMPTY" to the matching PhoneLoginStep; any other text
 * throws IllegalStateException naming the status.
 */
package app.support2

import kr.co.jaltabex.zenlevik.domain.entity.UserValidationStatus

object UserValidationStatusMapper: (UserValidationStatus) -> PhoneLoginStep {

    override fun invoke(
        status: UserValidationStatus
    ) = when (status.status) {
        "OK" -> PhoneLoginStep.OK
        "USER_DATA_EMPTY" -> PhoneLoginStep.USER_DATA_EMPTY
        else -> throw IllegalStateException("user validation status $status")
    }
}
