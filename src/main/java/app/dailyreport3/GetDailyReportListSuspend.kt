package app.dailyreport3

import app.delegate2.AnalyticsConfig

import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list.DailyReportListDTO
import retrofit2.Response

class GetDailyReportListSuspend(
    private val api: AnalyticsConfig,
    private val from: String,
    private val to: String,
    private val timeZoneOffset: String
) : suspend () -> Response<DailyReportListDTO> {
     /**
      * Returns the raw list result between from and to in the given time zone; the cast fails if
      * api.target is not a DailyReportApi.
      */
     override suspend operator fun invoke(): Response<DailyReportListDTO> {
        val dailyReportApi = api.target as DailyReportApi
        return dailyReportApi.getDailyReportList(from, to, timeZoneOffset)
    }
}
