package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * Only normalizedScore is nullable; problemId, severity and score must always be present.
 */
data class SwingCreateProblemItemDTO(
    @field:b_2("problemId")
    val problemId: Int,
    @field:b_2("severity")
    val severity: Int,
    @field:b_2("score")
    val score: Double,
    @field:b_2("normalizedScore")
    val normalizedScore: Double?
)
