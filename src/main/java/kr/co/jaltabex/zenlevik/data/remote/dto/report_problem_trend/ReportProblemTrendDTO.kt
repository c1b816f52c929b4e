package kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend

import k5.b_2
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore

/**
 * Both fields default to null, so callers must handle an absent content list.
 */
data class ReportProblemTrendDTO(
    @b_2("content") val content: List<SolleVelScore>? = null,
    @b_2("size") val size: Int? = null,
)
