/*
 * Gson reads the before object of a posture problem report into a date and a list of problem
 * entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.posture_problem

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem.DailyReportPostureProblemListComponentDTO

data class DailyReportPostureBeforeProblemDTO(
    @SerializedName("date") val date: String="",
    @SerializedName("problems") val problems: List<DailyReportPostureProblemListComponentDTO>?=null
)
