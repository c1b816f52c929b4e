/*
 * Wraps the daily entries with a size; the content list itself is nullable.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list

import json.JsonFieldName

data class DailyReportListDTO(
    @JsonFieldName("content") val content: List<DailyReportListContentDTO>?,
    @JsonFieldName("size") val size: Int,
)
