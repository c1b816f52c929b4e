/*
 * Holds one swing history record as mutable properties, each tagged through JsonFieldName with a
 * key string kept in the companion object, so the annotations and any other code share one
 * spelling.
 */
package kr.co.jaltabex.zenlevik.data.dto

import serialization.JsonFieldName

data class SwingHistoryDTO(
    @JsonFieldName(FIELD_SCORE)
    var score: Float = 0f,
    @JsonFieldName(FIELD_TIME)
    var time: Any? = null,
    @JsonFieldName(FIELD_FAVORITED)
    var favorited: Boolean = false,
    @JsonFieldName(FIELD_ANALYZED)
    var analyzed: Boolean = true,
    @JsonFieldName(FIELD_DELETED)
    var deleted: Boolean = false,
    @JsonFieldName(FIELD_MODEL_VERSION)
    var modelVersion: Int = 0,
    @JsonFieldName(FIELD_APP_VERSION)
    var appVersion: String = "",
    @JsonFieldName(FIELD_RAW_DATA_PATH)
    var rawDatapath: String? = null,
    @JsonFieldName(FIELD_TYPE)
    var type: String = "",
    @JsonFieldName(FIELD_ANALYTICS_STATUS)
    var analyticsStatus: String = "",
    @JsonFieldName(FIELD_PLATFORM)
    var platform: String = "android",
    @JsonFieldName(FIELD_PARENT_ID)
    var parentId: String = "",
    @JsonFieldName(FIELD_HAND)
    var hand: String = "",
) {
    companion object {
        private const val FIELD_SCORE = "score"
        private const val FIELD_TIME = "time"
        /**
         * Only the favorited, deleted and analyzed keys are public, so code outside the class can
         * name just these fields.
         */
        const val FIELD_FAVORITED = "favorited"
        const val FIELD_DELETED = "deleted"
        const val FIELD_ANALYZED = "analyzed"
        private const val FIELD_MODEL_VERSION = "modelVersion"
        private const val FIELD_APP_VERSION = "appVersion"
        private const val FIELD_RAW_DATA_PATH = "rawDatapath"

        private const val FIELD_TYPE = "type"
        private const val FIELD_ANALYTICS_STATUS = "analyticsStatus"
        private const val FIELD_PLATFORM = "platform"
        private const val FIELD_PARENT_ID = "parentId"
        private const val FIELD_HAND = "hand"

    }

}
