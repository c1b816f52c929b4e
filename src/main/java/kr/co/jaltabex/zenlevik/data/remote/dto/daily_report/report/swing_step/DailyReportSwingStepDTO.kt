/*
 * Gson target for a daily swing-step report: a status, an optional date, lists of best and worst
 * step entries, and step names in sorted order.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.swing_step

import com.google.gson.annotations.SerializedName

data class DailyReportSwingStepDTO(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("bestSteps")
    val bestSteps: List<DailyReportSwingStepComponentDTO>?,
    @SerializedName("worstSteps")
    val worstSteps: List<DailyReportSwingStepComponentDTO>?,
    @SerializedName("sortedSteps")
    val sortedSteps: List<String>?,
)
