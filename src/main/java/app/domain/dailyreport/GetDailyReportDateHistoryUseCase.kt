/*
 * Fetches the daily report list between startDate and endDate through handleApi with
 * DailyReportListMapper, passing the device's current time zone offset, and turns each mapped
 * entry's date text into a LocalDate. Fail and Error results are returned unchanged, so only a
 * Success carries the converted list.
 */
package app.domain.dailyreport

import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi
import app.dailyreport3.DailyReportListMapper
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import java.time.LocalDate

class GetDailyReportDateHistoryUseCase(
    private val apiService: DailyReportApi
) {
    suspend fun fetchDateHistory(
        startDate: String,
        endDate: String
    ): DataResult<List<LocalDate>> {
        // The history runs from startDate to endDate, in this device's time zone.
        return when (val result = handleApi(
            { apiService.getDailyReportList(startDate, endDate, DateFormatter.currentTimeZoneOffset()) },
            DailyReportListMapper
        )) {
            is DataResult.Success -> DataResult.Success(
                result.data.map {
                    // Expects three dash-separated numeric parts in year, month, day order. A
                    // missing part, a non-numeric part or an out-of-range field throws here
                    // instead of becoming a Fail result.
                    it.date.split("-").run {
                        LocalDate.of(get(0).toInt(), get(1).toInt(), get(2).toInt())
                    }
                }
            )

            is DataResult.Fail -> result

            is DataResult.Error -> result
        }
    }
}
