package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.tempo_chart

import k5.b_2

/**
 * Tempo chart section comparing the current period with the one before; either side may be null
 * when absent.
 */
data class DailyReportTempoChartDTO(
    @b_2("status")
    val status: String? = "",
    @b_2("current")
    val current: DailyReportTempoChartDataDTO? = null,
    @b_2("before")
    val before: DailyReportTempoChartDataDTO? = null
)
