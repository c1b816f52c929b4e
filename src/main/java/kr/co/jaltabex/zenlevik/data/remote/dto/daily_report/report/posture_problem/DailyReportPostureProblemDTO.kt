/*
 * Top level of the posture problem report: a status string plus the current and before snapshots.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and Gson keeps these
 * defaults for keys the JSON leaves out.
 */
data class DailyReportPostureProblemDTO(
    @SerializedName("status") val status: String="",
    @SerializedName("current") val current: DailyReportPostureCurrentProblemDTO?= DailyReportPostureCurrentProblemDTO(),
    @SerializedName("before") val before: DailyReportPostureBeforeProblemDTO?= DailyReportPostureBeforeProblemDTO()
)
