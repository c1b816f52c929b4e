/*
 * Holds error details as nullable, mutable fields keyed by JsonFieldName;
 * DataResultWithApiError.Fail wraps one and onFail hands it on unchanged.
 */
package kr.co.jaltabex.zenlevik.domain.entity

import json.JsonFieldName

data class ZenlevikApiError(
    @JsonFieldName(ERROR_TIME_STAMP)             var timeStamp: String? = null,
    @JsonFieldName(ERROR_CODE)        var code: String? = null,
    @JsonFieldName(ERROR_STATUS)              var status: Int? = null,
    @JsonFieldName(ERROR_ERROR)      var error: String? = null,
    @JsonFieldName(ERROR_MESSAGE)             var message: String? = null,
    @JsonFieldName(ERROR_PATH)             var path: String? = null
) {
    companion object {
        private const val ERROR_TIME_STAMP = "timestamp"
        private const val ERROR_CODE = "code"
        private const val ERROR_STATUS = "status"
        private const val ERROR_ERROR = "error"
        private const val ERROR_MESSAGE = "message"
        private const val ERROR_PATH = "path"
        /**
         * Public, unlike the key constants, because it is a value of code rather than a JSON key,
         * compared as a String.
         */
        const val ERROR_CODE_SWING_MEDIA_NOT_FOUND = "SWING_MEDIA_NOT_FOUND"
    }
}
