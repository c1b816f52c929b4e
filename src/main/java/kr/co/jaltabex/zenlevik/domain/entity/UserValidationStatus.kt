package kr.co.jaltabex.zenlevik.domain.entity

import k5.b_2

/**
 * Both fields are nullable, so a missing status or message yields null.
 */
data class UserValidationStatus(
    @b_2(USER_VALIDATION_STATUS) val status : String?,
    @b_2(USER_VALIDATION_MESSAGE) val message : String?
) {
    companion object {
        private const val USER_VALIDATION_STATUS = "status"
        private const val USER_VALIDATION_MESSAGE = "message"
    }
}
