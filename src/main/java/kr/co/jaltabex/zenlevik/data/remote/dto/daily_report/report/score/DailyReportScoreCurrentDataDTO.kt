/*
 * Carries the current entry of DailyReportScoreDTO: a date, an average-score statistic, a list of
 * chart values and the extra max/min swing details.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

/**
 * Every property has a default, so the no-argument constructor gives a blank date, an empty chart
 * list and default nested objects.
 */
data class DailyReportScoreCurrentDataDTO(
    @JsonFieldName("date")
    val date: String = "",

    @JsonFieldName("stat")
    val stat: DailyReportScoreStatDTO? = DailyReportScoreStatDTO(),

    @JsonFieldName("chartData")
    val chartData: List<Double>? = listOf(),

    @JsonFieldName("extra")
    val extra: DailyReportScoreExtraDTO? = DailyReportScoreExtraDTO(),
)
