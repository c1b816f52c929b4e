package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.swing_step

import k5.b_2

/**
 * Entry of a daily swing-step ranking, pairing a step name with the swing it was taken from; both
 * default to empty strings.
 */
data class DailyReportSwingStepComponentDTO(
    @b_2("step")
    val step: String = "",
    @b_2("swingId")
    val swingId: String = ""
)
