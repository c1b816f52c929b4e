/*
 * Function object that converts the latest report card response into the card model through
 * toDailyReportData, passing a null result through.
 */
package app.dailyreport3

import app.billing.toDailyReportData
import app.dailyreport.DailyReportCardData

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO

object LatestDailyReportCardMapper :
    (DailyReportCardDTO) -> DailyReportCardData? {
     override fun invoke(dto: DailyReportCardDTO): DailyReportCardData? {
        return dto.toDailyReportData()
    }
}
