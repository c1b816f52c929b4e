/*
 * Groups the swing details stored under maxScoreSwingInfo and minScoreSwingInfo in the current
 * entry's extra field.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

/**
 * Both default to a DailyReportScoreSwingInfoDTO with blank strings and a score of -1.0.
 */
data class DailyReportScoreExtraDTO(
    @JsonFieldName("maxScoreSwingInfo")
    val maxScoreSwingInfo: DailyReportScoreSwingInfoDTO? = DailyReportScoreSwingInfoDTO(),

    @JsonFieldName("minScoreSwingInfo")
    val minScoreSwingInfo: DailyReportScoreSwingInfoDTO? = DailyReportScoreSwingInfoDTO(),
)
