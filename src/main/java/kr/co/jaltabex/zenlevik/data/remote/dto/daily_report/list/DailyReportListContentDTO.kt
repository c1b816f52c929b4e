/*
 * Pairs a date string with that date's swing summary in the daily list.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list

import json.JsonFieldName

data class DailyReportListContentDTO(
    @JsonFieldName("date") val date: String,
    @JsonFieldName("swing") val swing: DailyReportListContentSwingDTO,
)
