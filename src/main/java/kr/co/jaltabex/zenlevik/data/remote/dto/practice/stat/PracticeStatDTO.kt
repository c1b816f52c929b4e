/*
 * Holds overall practice statistics parsed from JSON: the practice count split into normal and
 * abnormal, an average score and a swing count.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.stat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON leaves its field at 0 rather than null.
 */
data class PracticeStatDTO(
    @SerializedName(PRACTICE_STAT_PRACTICE_COUNT)          val allPracticeCount: Int = 0,
    @SerializedName(PRACTICE_STAT_NORMAL_PRACTICE_COUNT)   val allNormalPracticeCount: Int = 0,
    @SerializedName(PRACTICE_STAT_ABNORMAL_PRACTICE_COUNT) val allAbnormalPracticeCount: Int = 0,
    @SerializedName(PRACTICE_STAT_AVG_SCORE)               val allAvgScore: Float = 0f,
    @SerializedName(PRACTICE_STAT_SWING_COUNT)             val allSwingCount: Int = 0,
) {
    companion object {
        private const val PRACTICE_STAT_PRACTICE_COUNT = "allPracticeCount"

        private const val PRACTICE_STAT_NORMAL_PRACTICE_COUNT = "allNormalPracticeCount"

        private const val PRACTICE_STAT_ABNORMAL_PRACTICE_COUNT = "allAbnormalPracticeCount"

        private const val PRACTICE_STAT_AVG_SCORE = "allAvgScore"

        private const val PRACTICE_STAT_SWING_COUNT = "allSwingCount"
    }
}
