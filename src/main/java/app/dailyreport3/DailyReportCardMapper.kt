/*
 * Adapts the card response into the card model as a function object, returning whatever
 * toDailyReportData yields, which may be null.
 */
package app.dailyreport3

import app.billing.toDailyReportData
import app.dailyreport.DailyReportCardData

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO

object DailyReportCardMapper :
    (DailyReportCardDTO) -> DailyReportCardData? {
     override fun invoke(dto: DailyReportCardDTO): DailyReportCardData? {
        return dto.toDailyReportData()
    }
}
