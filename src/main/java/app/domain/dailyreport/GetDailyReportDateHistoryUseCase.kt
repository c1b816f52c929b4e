package app.domain.dailyreport

import app.data.api.DailyReportApi
import app.dailyreport3.DailyReportListMapper
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import java.time.LocalDate
import java.util.Date

class GetDailyReportDateHistoryUseCase(
    private val apiService: DailyReportApi
) {
    suspend fun fetchDateHistory(
        userId: String,
        startDate: String
    ): DataResult<List<LocalDate>> {
        // The history runs from startDate up to today.
        val endDate = DateFormatter.formatDateOnly(Date())

        return when (val result = handleApi(
            { apiService.getDailyReportDateHistory(startDate, userId, endDate) },
            DailyReportListMapper
        )) {
            is DataResult.Success -> DataResult.Success(
                result.data.map {
                    // Expects each date as year-month-day digits; any other shape throws
                    // NumberFormatException or IndexOutOfBoundsException, which this catch-free
                    // code does not handle.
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
