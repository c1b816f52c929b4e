package app.dailyreport3

import app.delegate2.AnalyticsConfig

import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi

class GetDailyReportListSuspend(
    private val client: AnalyticsConfig,
    private val userId: String,
    private val startDate: String,
    private val endDate: String
) {
     /**
      * Returns the raw list result for the user between startDate and endDate; the cast fails if
      * client.api is not a DailyReportApi.
      */
     suspend operator fun invoke(): Any? {
        val dailyReportApi = client.target as DailyReportApi
        return dailyReportApi.getDailyReportList(userId, startDate, endDate)
    }
}
