/*
 * One month's entry in the monthly report list, pairing the month string with nested swing
 * statistics and an integer rank.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.monthly_report

import json.JsonFieldName

data class MonthlyReportListContentDTO(
    @JsonFieldName("month")
    val month: String,
    @JsonFieldName("swing")
    val swing: MonthlyReportListContentSwingDTO,
    @JsonFieldName("rank")
    val rank: Int,
)
