/*
 * Request body for restoring purchases; platform defaults to the "android" constant, so callers
 * normally supply only transactionIds.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.payment

import json.JsonFieldName

data class PaymentRestoreRequest(
    @JsonFieldName("platform")
    val platform: String = ANDROID_PLATFORM,
    @JsonFieldName("transactionIds")
    val transactionIds: List<String>,
) {
    companion object {
        private const val ANDROID_PLATFORM = "android"
    }
}
