/*
 * Date plus score statistic for the before entry of DailyReportScoreDTO; stat is nullable despite
 * its non-null default.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.score

import json.JsonFieldName

data class DailyReportScoreBeforeDataDTO(
    @JsonFieldName("date")
    val date: String = "",

    @JsonFieldName("stat")
    val stat: DailyReportScoreStatDTO? = DailyReportScoreStatDTO(),
)
