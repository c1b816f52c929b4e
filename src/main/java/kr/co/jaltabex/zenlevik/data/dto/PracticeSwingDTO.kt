/*
 * Holds one practice swing session as a mutable record whose properties are bound to JSON keys
 * through JsonFieldName, with each key read from a private constant below. Only practiceId,
 * themeName, uid and hand lack defaults, so callers must always pass them; a new record otherwise
 * starts with score 0, goal 0, status "start" and null times, club and data path.
 */
package kr.co.jaltabex.zenlevik.data.dto

import json.JsonFieldName

data class PracticeSwingDTO(
    @JsonFieldName(PRACTICE_SWING_CLUB_TYPE)
    var clubType:String? = null,

    @JsonFieldName(PRACTICE_SWING_END_TIME)
    var endTime:Any? = null,

    @JsonFieldName(PRACTICE_SWING_GOAL_SWING_COUNT)
    var goalSwingCount:Int = 0,

    @JsonFieldName(PRACTICE_SWING_PRACTICE_ID)
    var practiceId:String,

    @JsonFieldName(PRACTICE_SWING_RAW_DATA_PATH)
    var rawDatapath:String? = null,

    @JsonFieldName(PRACTICE_SWING_SCORE)
    var score:Float = 0f,

    @JsonFieldName(PRACTICE_SWING_START_TIME)
    var startTime:Any? = null,

    @JsonFieldName(PRACTICE_SWING_STATUS)
    var status:String = "start",

    @JsonFieldName(PRACTICE_SWING_THEME_NAME)
    var themeName:String,

    @JsonFieldName(PRACTICE_SWING_UID)
    var uid:String,

    @JsonFieldName( PRACTICE_SWING_HAND)
    var hand:String,

) {
    /**
     * Renaming a property does not change its JSON key; the key changes only when its constant
     * here changes.
     */
    companion object {
        private const val PRACTICE_SWING_UID = "uid"
        private const val PRACTICE_SWING_HAND = "hand"
        private const val PRACTICE_SWING_START_TIME = "startTime"
        private const val PRACTICE_SWING_THEME_NAME = "themeName"
        private const val PRACTICE_SWING_PRACTICE_ID = "practiceId"
        private const val PRACTICE_SWING_CLUB_TYPE = "clubType"
        private const val PRACTICE_SWING_STATUS = "status"
        private const val PRACTICE_SWING_SCORE = "score"
        private const val PRACTICE_SWING_GOAL_SWING_COUNT = "goalSwingCount"
        private const val PRACTICE_SWING_END_TIME = "endTime"
        private const val PRACTICE_SWING_RAW_DATA_PATH = "rawDatapath"
    }


}
