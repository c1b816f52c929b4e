/*
 * Holds swing info as an id and a time, both kept as strings.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.improved_problem

import json.JsonFieldName

/**
 * Both fields default to empty strings, so DailyReportImprovedProblemSwingInfoDTO() needs no
 * arguments.
 */
data class DailyReportImprovedProblemSwingInfoDTO(
    @JsonFieldName("id")
    val id: String = "",

    @JsonFieldName("time")
    val time: String = "",
)
