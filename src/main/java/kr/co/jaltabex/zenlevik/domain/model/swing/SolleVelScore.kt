package kr.co.jaltabex.zenlevik.domain.model.swing

import problem.ProblemType
import serialization.JsonFieldName

/**
 * 스윙 분석 결과 (문제 유형과 점수)
 */
data class SolleVelScore(
    @JsonFieldName("swingId")
    val swingId: String = "",

    @JsonFieldName("dateTime")
    val dateTime: String = "",

    @JsonFieldName("problemId")
    val problemId: Int = ProblemType.INVALID.value,

    @JsonFieldName("normalizedScore")
    val normalizedScore: Float = -1.0f,
)
