/*
 * Gson model for the earlier report entry: a date string plus its averages, with non-null defaults
 * when keys are missing.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToBeforeDataDTO(
    @SerializedName("date") val date: String = "",
    @SerializedName("stat") val stat: DailyReportIxraToStatDTO = DailyReportIxraToStatDTO()
)
