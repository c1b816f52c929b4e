/*
 * Holds read-only swing totals bound to JSON keys; every property has a default, so an empty
 * instance means zero counts, zero average and no recent days.
 */
package kr.co.jaltabex.zenlevik.data.dto

import json.JsonFieldName

data class SwingDTO(
    //전체 스윙 횟수
    @JsonFieldName(FIELD_ALL_COUNT)
    val allCount: Int = 0,
    @JsonFieldName(FIELD_AVG_SCORE)
    val avgScore: Float = 0f,
    @JsonFieldName(FIELD_LAST_UPDATED)
    val lastUpdated: Any? = null,
    @JsonFieldName(FIELD_RECENT_SWING_DAYS)
    val recentSwingDays: List<String> = listOf(),
    //점수가 있는 스윙 횟수
    @JsonFieldName(FIELD_SCORE_COUNT)
    val scoreCount: Int = 0,
) {
    /**
     * Renaming a property keeps its old key unless the constant changes too.
     */
    companion object {
        private const val FIELD_LAST_UPDATED = "lastUpdated"
        private const val FIELD_ALL_COUNT = "allCount"
        private const val FIELD_SCORE_COUNT = "scoreCount"
        private const val FIELD_AVG_SCORE = "avgScore"
        private const val FIELD_RECENT_SWING_DAYS = "recentSwingDays"
    }


}
