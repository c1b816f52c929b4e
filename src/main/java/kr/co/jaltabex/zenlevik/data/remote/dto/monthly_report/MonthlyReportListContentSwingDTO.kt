/*
 * Swing statistics for one month; count and average score must be present, while rhythm and tempo
 * averages may be null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.monthly_report

import json.JsonFieldName

data class MonthlyReportListContentSwingDTO(
    @JsonFieldName("count")
    val count: Int,
    @JsonFieldName("avgScore")
    val avgScore: Double,
    @JsonFieldName("avgRhythm")
    val avgRhythm: Double?,
    @JsonFieldName("avgTempo")
    val avgTempo: Double?,
)
