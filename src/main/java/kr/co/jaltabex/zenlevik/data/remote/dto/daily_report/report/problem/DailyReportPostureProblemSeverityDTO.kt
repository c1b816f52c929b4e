/*
 * Severity rates for one problem, split into NOT_BAD and WRONG values.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem

import com.google.gson.annotations.SerializedName

data class DailyReportPostureProblemSeverityDTO(
    @SerializedName("NOT_BAD") val notBad: Double?=-1.0,
    @SerializedName("WRONG") val wrong: Double?=-1.0
)
