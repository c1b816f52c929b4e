package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * Both halves default to empty objects, so a missing section still yields an object with empty or
 * -1.0 values rather than null.
 */
data class DailyReportIxraToDTO(
    @b_2("status") val status: String? = "",
    @b_2("current") val current: DailyReportIxraToCurrentDataDTO? = DailyReportIxraToCurrentDataDTO(),
    @b_2("before") val before: DailyReportIxraToBeforeDataDTO? = DailyReportIxraToBeforeDataDTO()
)
