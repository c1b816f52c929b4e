package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem

import k5.b_2

/**
 * A problemId of -1 means the id field was absent; rate may be null.
 */
data class DailyReportPostureProblemListComponentDTO(
    @b_2("id") val problemId: Int=-1,
    @b_2("rate") val rate: DailyReportPostureProblemSeverityDTO?= null
)
