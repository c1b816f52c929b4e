package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * swingRhythm uses -1.0 for missing, matching the stat averages.
 */
data class DailyReportIxraToSwingInfoDTO(
    @b_2("swingId") val swingId: String? = "",
    @b_2("swingRhythm") val swingRhythm: Double? = -1.0,
    @b_2("time") val time: String? = ""
)
