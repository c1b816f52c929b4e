/*
 * Wraps a JSON result with an optional list of SolleVelScore items and an optional size; both stay
 * null when their keys are absent.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.domain.model.swing.SolleVelScore

data class ReportProblemTrendDTO(
    @SerializedName("content") val content: List<SolleVelScore>? = null,
    @SerializedName("size") val size: Int? = null,
)
