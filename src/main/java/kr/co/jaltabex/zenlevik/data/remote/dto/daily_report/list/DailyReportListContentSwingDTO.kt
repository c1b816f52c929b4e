/*
 * Per-date swing summary: count and avgScore are non-null, while avgTempo and avgRhythm are
 * nullable and may be missing for a date.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list

import json.JsonFieldName

data class DailyReportListContentSwingDTO(
    @JsonFieldName("count") val count: Int,
    @JsonFieldName("avgScore") val avgScore: Double,
    @JsonFieldName("avgTempo") val avgTempo: Double?,
    @JsonFieldName("avgRhythm") val avgRhythm: Double?,
)
