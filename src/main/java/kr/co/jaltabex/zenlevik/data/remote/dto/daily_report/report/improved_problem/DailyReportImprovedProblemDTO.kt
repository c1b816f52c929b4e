/*
 * Pairs a status with current and before problem snapshots, each a date plus a list of problem
 * entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.improved_problem

import json.JsonFieldName

/**
 * Both snapshots default to an empty DailyReportImprovedProblemDataDTO rather than null, though
 * null is still allowed.
 */
data class DailyReportImprovedProblemDTO(
    @JsonFieldName("status")
    val status: String = "",

    @JsonFieldName("current")
    val current: DailyReportImprovedProblemDataDTO? = DailyReportImprovedProblemDataDTO(),

    @JsonFieldName("before")
    val before: DailyReportImprovedProblemDataDTO? = DailyReportImprovedProblemDataDTO(),
)
