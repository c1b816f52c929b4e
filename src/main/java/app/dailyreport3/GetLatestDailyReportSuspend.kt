/*
 * Requests the most recent daily report for a user through the client's target cast to
 * DailyReportApi, returning the untyped result.
 */
package app.dailyreport3

import app.delegate2.AnalyticsConfig

import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi

class GetLatestDailyReportSuspend(
    private val client: AnalyticsConfig,
    private val userId: String
) {
     suspend operator fun invoke(): Any? {
        val dailyReportApi = client.target as DailyReportApi
        return dailyReportApi.getLatestDailyReport(userId)
    }
}
