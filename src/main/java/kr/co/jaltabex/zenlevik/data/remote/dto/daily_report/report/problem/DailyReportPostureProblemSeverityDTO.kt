package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem

import k5.b_2

/**
 * Each rate is -1.0 when its key is absent, which keeps it apart from a real zero.
 */
data class DailyReportPostureProblemSeverityDTO(
    @b_2("NOT_BAD") val notBad: Double?=-1.0,
    @b_2("WRONG") val wrong: Double?=-1.0
)
