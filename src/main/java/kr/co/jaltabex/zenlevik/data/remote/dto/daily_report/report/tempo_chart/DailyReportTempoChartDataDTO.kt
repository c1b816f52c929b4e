package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart

import k5.b_2

/**
 * One tempo chart period; consistencyScore defaults to -1.0 and chartData to null, with chart rows
 * left untyped as List<Any>.
 */
data class DailyReportTempoChartDataDTO(
    @b_2("date")
    val date: String? = "",
    @b_2("consistencyScore")
    val consistencyScore: Double? = -1.0,
    @b_2("chartData")
    val chartData: List<List<Any>>? = null,
)
