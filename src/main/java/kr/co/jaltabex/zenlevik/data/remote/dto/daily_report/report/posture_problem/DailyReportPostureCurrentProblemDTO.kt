/*
 * Gson reads the current object of a posture problem report into a date and a list of problem
 * entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem.DailyReportPostureProblemListComponentDTO

data class DailyReportPostureCurrentProblemDTO(
    @SerializedName("date") val date: String?="",
    @SerializedName("problems") val problems: List<DailyReportPostureProblemListComponentDTO>?= emptyList()
)
