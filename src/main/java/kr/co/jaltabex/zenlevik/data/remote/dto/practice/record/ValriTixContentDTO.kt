/*
 * Gson maps one practice record object from JSON into this class. Each JSON key name comes from a
 * private constant in the companion object rather than a literal.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.record

import com.google.gson.annotations.SerializedName

/**
 * Only hand is nullable and defaults to null; score is read as a Float, and status and startTime
 * stay raw strings with no parsing here.
 */
data class ValriTixContentDTO(
    @field:SerializedName(PRACTICE_RECORD_CONTENT_PRACTICE_ID) val practiceId: String,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_THEME_NAME) val themeName: String,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_GOAL_SWING_COUNT) val goalSwingCount: Int,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_SWING_COUNT) val swingCount: Int,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_STATUS) val status: String,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_SCORE) val score: Float,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_START_TIME) val startTime: String,
    @field:SerializedName(PRACTICE_RECORD_CONTENT_HAND) val hand: String? = null,
) {
    /**
     * Each constant's value must match the JSON key exactly. Changing a value changes what Gson
     * reads, while renaming a constant does not.
     */
    companion object {
        private const val PRACTICE_RECORD_CONTENT_PRACTICE_ID: String = "practiceId"
        private const val PRACTICE_RECORD_CONTENT_THEME_NAME: String = "themeName"
        private const val PRACTICE_RECORD_CONTENT_GOAL_SWING_COUNT: String = "goalSwingCount"
        private const val PRACTICE_RECORD_CONTENT_SWING_COUNT: String = "swingCount"
        private const val PRACTICE_RECORD_CONTENT_STATUS: String = "status"
        private const val PRACTICE_RECORD_CONTENT_SCORE: String = "score"
        private const val PRACTICE_RECORD_CONTENT_START_TIME: String = "startTime"
        private const val PRACTICE_RECORD_CONTENT_HAND: String = "hand"
    }
}
