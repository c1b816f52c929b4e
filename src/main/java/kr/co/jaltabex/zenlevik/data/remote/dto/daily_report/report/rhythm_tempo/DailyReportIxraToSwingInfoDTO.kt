/*
 * Describes one swing by its id, rhythm value and time string. Omitted keys default to empty
 * strings and -1.0.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToSwingInfoDTO(
    @SerializedName("swingId") val swingId: String? = "",
    @SerializedName("swingRhythm") val swingRhythm: Double? = -1.0,
    @SerializedName("time") val time: String? = ""
)
