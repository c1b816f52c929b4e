/*
 * Top-level Gson response wrapping a status string with current and before entries. Missing keys
 * fall back to default-constructed nested objects rather than null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToDTO(
    @SerializedName("status") val status: String? = "",
    @SerializedName("current") val current: DailyReportIxraToCurrentDataDTO? = DailyReportIxraToCurrentDataDTO(),
    @SerializedName("before") val before: DailyReportIxraToBeforeDataDTO? = DailyReportIxraToBeforeDataDTO()
)
