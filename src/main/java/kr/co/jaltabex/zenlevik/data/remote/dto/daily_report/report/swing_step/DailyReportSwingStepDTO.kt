package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.swing_step

import k5.b_2

/**
 * Swing-step section of the daily report; status and step lists are read from the JSON keys named
 * in the annotations, and the three lists have no default, so each must be supplied.
 */
data class DailyReportSwingStepDTO(
    @b_2("status")
    val status: String = "",
    @b_2("date")
    val date: String? = "",
    @b_2("bestSteps")
    val bestSteps: List<DailyReportSwingStepComponentDTO>?,
    @b_2("worstSteps")
    val worstSteps: List<DailyReportSwingStepComponentDTO>?,
    @b_2("sortedSteps")
    val sortedSteps: List<String>?,
)
