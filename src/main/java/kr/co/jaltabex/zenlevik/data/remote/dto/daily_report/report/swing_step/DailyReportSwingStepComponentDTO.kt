/*
 * Holds one step entry of a daily swing-step report, pairing a step label with a swing identifier.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.swing_step

import com.google.gson.annotations.SerializedName

data class DailyReportSwingStepComponentDTO(
    @SerializedName("step")
    val step: String = "",
    @SerializedName("swingId")
    val swingId: String = ""
)
