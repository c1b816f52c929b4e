/*
 * Holds a problem id, severity and score, plus an optional normalized score.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

/**
 * Only normalizedScore is nullable, so it is the only field Kotlin lets callers leave out as null.
 */
data class SwingCreateProblemItemDTO(
    @field:SerializedName("problemId")
    val problemId: Int,
    @field:SerializedName("severity")
    val severity: Int,
    @field:SerializedName("score")
    val score: Double,
    @field:SerializedName("normalizedScore")
    val normalizedScore: Double?
)
