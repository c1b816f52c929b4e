/*
 * Carries a status string and chart rows read from the JSON keys status and chartData.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.count

import json.JsonFieldName

/**
 * Neither field has a default, so both must be supplied when constructing it.
 */
data class DailyReportCountDTO(
    @JsonFieldName("status")
    val status: String,

    @JsonFieldName("chartData")
    val chartData: List<List<Any>>,
)
