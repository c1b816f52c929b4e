package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import k5.b_2

/**
 * These default to null rather than an empty object, unlike the sibling DTOs, so absence stays
 * distinguishable.
 */
data class DailyReportIxraToExtraDTO(
    @b_2("maxSwingRhythmInfo") val maxSwingRhythmInfo: DailyReportIxraToSwingInfoDTO? = null,
    @b_2("minSwingRhythmInfo") val minSwingRhythmInfo: DailyReportIxraToSwingInfoDTO? = null
)
