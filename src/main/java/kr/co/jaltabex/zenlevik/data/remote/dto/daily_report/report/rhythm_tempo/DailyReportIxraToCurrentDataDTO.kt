/*
 * Gson model for the current entry: a date, averages, raw chart rows and max/min swing extras.
 * Every field is nullable, so callers must null-check despite the defaults. The chart rows are
 * untyped, so Gson yields Double for JSON numbers.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.rhythm_tempo

import com.google.gson.annotations.SerializedName

data class DailyReportIxraToCurrentDataDTO(
    @SerializedName("date") val date: String? = "",
    @SerializedName("stat") val stat: DailyReportIxraToStatDTO? = DailyReportIxraToStatDTO(),
    @SerializedName("chartData") val chartData: List<List<Any>>? = emptyList(),
    @SerializedName("extra") val extra: DailyReportIxraToExtraDTO? = DailyReportIxraToExtraDTO()
)
