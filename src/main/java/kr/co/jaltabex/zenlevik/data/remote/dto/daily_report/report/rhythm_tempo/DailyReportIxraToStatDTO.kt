package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * -1.0 marks a missing average; callers must not treat it as a real value.
 */
data class DailyReportIxraToStatDTO(
    @b_2("avgSwingRhythm") val avgSwingRhythm: Double? = -1.0,
    @b_2("avgSwingTempo") val avgSwingTempo: Double? = -1.0
)
