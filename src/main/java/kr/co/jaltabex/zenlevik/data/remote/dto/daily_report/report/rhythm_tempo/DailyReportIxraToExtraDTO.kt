/*
 * Holds the max and min swing rhythm entries. Unlike the sibling models, both stay null when the
 * JSON omits them.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToExtraDTO(
    @SerializedName("maxSwingRhythmInfo") val maxSwingRhythmInfo: DailyReportIxraToSwingInfoDTO? = null,
    @SerializedName("minSwingRhythmInfo") val minSwingRhythmInfo: DailyReportIxraToSwingInfoDTO? = null
)
