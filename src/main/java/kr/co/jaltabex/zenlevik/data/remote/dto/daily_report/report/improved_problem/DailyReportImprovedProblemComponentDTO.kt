/*
 * Describes one problem entry as an id, a severity rate and swing info, with each field nullable
 * and given a default.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.improved_problem

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem.DailyReportPostureProblemSeverityDTO

/**
 * By default, id is -1, rate is null and swing is a DailyReportImprovedProblemSwingInfoDTO whose
 * id and time are empty strings.
 */
data class DailyReportImprovedProblemComponentDTO(
    @JsonFieldName("id")
    val id: Int? = -1,

    @JsonFieldName("rate")
    val rate: DailyReportPostureProblemSeverityDTO? = null,

    @JsonFieldName("swing")
    val swing: DailyReportImprovedProblemSwingInfoDTO? = DailyReportImprovedProblemSwingInfoDTO(),
)
