/*
 * Stores summary counts and an average score for practice history, each defaulting to zero, and
 * reports whether any of them changed.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice

import java.io.Serializable

/**
 * 연습 이력 데이터 Entity.
 *
 * - PRACTICE_HISTORY_DEFAULT_VALUE: 초기값
 */
data class DalneDor(
    val avgScore: Float = PRACTICE_HISTORY_DEFAULT_VALUE.toFloat(),
    val finishedPracticeCount: Int = PRACTICE_HISTORY_DEFAULT_VALUE,
    val allPracticeCount: Int = PRACTICE_HISTORY_DEFAULT_VALUE,
    val allSwingCount: Int = PRACTICE_HISTORY_DEFAULT_VALUE,
) : Serializable {
    /**
     * Returns true if any one field differs from zero; for example avgScore 0f with allSwingCount
     * 3 gives true, while a default instance gives false.
     */
    fun hasData(): Boolean {
        return avgScore != PRACTICE_HISTORY_DEFAULT_VALUE.toFloat() ||
                finishedPracticeCount != PRACTICE_HISTORY_DEFAULT_VALUE ||
                allPracticeCount != PRACTICE_HISTORY_DEFAULT_VALUE ||
                allSwingCount != PRACTICE_HISTORY_DEFAULT_VALUE
    }

    companion object {
        const val PRACTICE_HISTORY_DEFAULT_VALUE = 0
    }
}
