package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * Every field is nullable yet has a default, so callers must handle null as well as the empty
 * defaults.
 */
data class DailyReportIxraToCurrentDataDTO(
    @b_2("date") val date: String? = "",
    @b_2("stat") val stat: DailyReportIxraToStatDTO? = DailyReportIxraToStatDTO(),
    @b_2("chartData") val chartData: List<List<Any>>? = emptyList(),
    @b_2("extra") val extra: DailyReportIxraToExtraDTO? = DailyReportIxraToExtraDTO()
)
