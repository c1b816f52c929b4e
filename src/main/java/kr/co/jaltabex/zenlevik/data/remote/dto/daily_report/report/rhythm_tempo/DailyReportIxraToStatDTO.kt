/*
 * Pair of average swing rhythm and tempo values. A key absent from the JSON leaves -1.0, not null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToStatDTO(
    @SerializedName("avgSwingRhythm") val avgSwingRhythm: Double? = -1.0,
    @SerializedName("avgSwingTempo") val avgSwingTempo: Double? = -1.0
)
