/*
 * Carries one period's tempo chart: its date, a consistency score and raw chart rows.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart

import com.google.gson.annotations.SerializedName

data class DailyReportTempoChartDataDTO(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("consistencyScore")
    val consistencyScore: Double? = -1.0,
    @SerializedName("chartData")
    val chartData: List<List<Any>>? = null,
)
