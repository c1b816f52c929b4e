/*
 * Records one practice result: practiceId, uid and result must be passed, while the Firebase
 * Timestamp time defaults to null; each property is bound to the JSON key held in its constant
 * below.
 */
package kr.co.jaltabex.zenlevik.data.dto

import com.google.firebase.Timestamp
import json.JsonFieldName

data class PracticeSwingHistoryDTO(
    @JsonFieldName(FIELD_PRACTICE_ID)
    var practiceId: String,

    @JsonFieldName(FIELD_TIME)
    var time: Timestamp? = null,

    @JsonFieldName(FIELD_RESULT)
    var result: String,

    @JsonFieldName(FIELD_UID)
    var uid: String,
) {
    companion object {
        private const val FIELD_UID = "uid"
        private const val FIELD_PRACTICE_ID = "practiceId"
        private const val FIELD_TIME = "time"
        private const val FIELD_RESULT = "result"
    }


}
