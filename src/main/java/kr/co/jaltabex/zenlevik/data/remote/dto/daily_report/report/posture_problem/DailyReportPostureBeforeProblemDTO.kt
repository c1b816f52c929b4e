package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem.DailyReportPostureProblemListComponentDTO

/**
 * Unlike the current snapshot, date is non-null here, and problems defaults to null rather than an
 * empty list, so callers must null-check it.
 */
data class DailyReportPostureBeforeProblemDTO(
    @b_2("date") val date: String="",
    @b_2("problems") val problems: List<DailyReportPostureProblemListComponentDTO>?=null
)
