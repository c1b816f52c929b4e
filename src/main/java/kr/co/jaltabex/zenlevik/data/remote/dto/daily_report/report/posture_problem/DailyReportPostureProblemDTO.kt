package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import k5.b_2

/**
 * Current and before default to empty snapshots, so a missing key gives blank dates and no
 * problems.
 */
data class DailyReportPostureProblemDTO(
    @b_2("status") val status: String="",
    @b_2("current") val current: DailyReportPostureCurrentProblemDTO?= DailyReportPostureCurrentProblemDTO(),
    @b_2("before") val before: DailyReportPostureBeforeProblemDTO?= DailyReportPostureBeforeProblemDTO()
)
