package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * Unlike the current-data DTO, both fields are non-null, with an empty date and a default stat
 * standing in for absent data.
 */
data class DailyReportIxraToBeforeDataDTO(
    @b_2("date") val date: String = "",
    @b_2("stat") val stat: DailyReportIxraToStatDTO = DailyReportIxraToStatDTO()
)
