/*
 * Describes one swing by id, score and time; defaults are blank strings and a score of -1.0.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

data class DailyReportScoreSwingInfoDTO(
    @JsonFieldName("swingId")
    val swingId: String = "",

    @JsonFieldName("score")
    val score: Double = -1.0,

    @JsonFieldName("time")
    val time: String = "",
)
