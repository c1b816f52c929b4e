package repository

import app.billing.toDailyReportData
import app.dailyreport.DailyReportCardData
import javax.inject.Inject
import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** The daily report cards from the backend, mapped to the screen's data. */
class DailyReportRepository @Inject constructor(
    private val dailyReportApi: DailyReportApi
) {
    /** An empty date asks for the latest report, any other date for that day's report. */
    suspend fun getDailyReport(date: String, timeZone: String): DataResult<DailyReportCardData> =
        if (date.isEmpty()) {
            handleApi({ dailyReportApi.getLatestDailyReport(timeZone) }) { it.toDailyReportData() }
        } else {
            handleApi({ dailyReportApi.getDailyReportCard(date, timeZone) }) { it.toDailyReportData() }
        }
}
