package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem.DailyReportPostureProblemListComponentDTO

/**
 * Both fields are nullable; a missing problems key yields an empty list, but an explicit null
 * still arrives as null.
 */
data class DailyReportPostureCurrentProblemDTO(
    @b_2("date") val date: String?="",
    @b_2("problems") val problems: List<DailyReportPostureProblemListComponentDTO>?= emptyList()
)
