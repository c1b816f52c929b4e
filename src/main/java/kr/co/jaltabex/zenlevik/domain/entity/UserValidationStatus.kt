/*
 * Carries a status and a message. Both are nullable, so either may be missing from the JSON that
 * Gson maps.
 */
package kr.co.jaltabex.zenlevik.domain.entity

import com.google.gson.annotations.SerializedName

data class UserValidationStatus(
    @SerializedName(USER_VALIDATION_STATUS) val status : String?,
    @SerializedName(USER_VALIDATION_MESSAGE) val message : String?
) {
    companion object {
        private const val USER_VALIDATION_STATUS = "status"
        private const val USER_VALIDATION_MESSAGE = "message"
    }
}
