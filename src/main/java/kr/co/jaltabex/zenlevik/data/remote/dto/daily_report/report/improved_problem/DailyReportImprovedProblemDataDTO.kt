/*
 * Groups a date string with its problem entries, both defaulting to empty values.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.improved_problem

import json.JsonFieldName

/**
 * Constructing it with no arguments gives an empty date and an empty problems list.
 */
data class DailyReportImprovedProblemDataDTO(
    @JsonFieldName("date")
    val date: String = "",

    @JsonFieldName("problems")
    val problems: List<DailyReportImprovedProblemComponentDTO> = emptyList(),
)
