/*
 * One problem entry in a report list: its numeric id and its severity rates.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.problem

import com.google.gson.annotations.SerializedName

data class DailyReportPostureProblemListComponentDTO(
    @SerializedName("id") val problemId: Int=-1,
    @SerializedName("rate") val rate: DailyReportPostureProblemSeverityDTO?= null
)
