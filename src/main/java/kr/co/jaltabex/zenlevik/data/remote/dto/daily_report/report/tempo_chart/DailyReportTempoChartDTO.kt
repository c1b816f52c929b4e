/*
 * Gson target for a daily tempo chart report, holding a status and chart data for the current
 * period and an earlier one.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart

import com.google.gson.annotations.SerializedName

data class DailyReportTempoChartDTO(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("current")
    val current: DailyReportTempoChartDataDTO? = null,
    @SerializedName("before")
    val before: DailyReportTempoChartDataDTO? = null
)
