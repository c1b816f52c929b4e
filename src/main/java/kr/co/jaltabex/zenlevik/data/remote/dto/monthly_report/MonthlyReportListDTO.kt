/*
 * A page of monthly report entries with its size; the content list itself may be null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.monthly_report

import json.JsonFieldName

data class MonthlyReportListDTO(
    @JsonFieldName("content")
    val content: List<MonthlyReportListContentDTO>?,
    @JsonFieldName("size")
    val size: Int,
)
