/*
 * Holds a single average score that defaults to -1.0 when constructed without arguments.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

data class DailyReportScoreStatDTO(
    @JsonFieldName("avgScore")
    val avgScore: Double = -1.0,
)
