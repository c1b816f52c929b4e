/*
 * Top-level score report that pairs a status string with a current and a before data entry.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

/**
 * status has no default, so it is the only required constructor argument; current and before
 * default to their no-argument instances.
 */
data class DailyReportScoreDTO(
    @JsonFieldName("status")
    val status: String,

    @JsonFieldName("current")
    val current: DailyReportScoreCurrentDataDTO? = DailyReportScoreCurrentDataDTO(),

    @JsonFieldName("before")
    val before: DailyReportScoreBeforeDataDTO? = DailyReportScoreBeforeDataDTO(),
)
