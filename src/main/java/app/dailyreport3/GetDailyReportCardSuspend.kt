/*
 * Fetches one day's report card for a user by casting the client's target to DailyReportApi; the
 * cast throws ClassCastException otherwise.
 */
package app.dailyreport3

import app.delegate2.AnalyticsConfig

import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi

class GetDailyReportCardSuspend(
    private val client: AnalyticsConfig,
    private val date: String,
    private val userId: String
) {
     suspend operator fun invoke(): Any? {
        val dailyReportApi = client.target as DailyReportApi
        return dailyReportApi.getDailyReportCard(date, userId)
    }
}
