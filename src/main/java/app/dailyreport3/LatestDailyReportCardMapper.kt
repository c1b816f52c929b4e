package app.dailyreport3

import app.billing.DailyReportMapper

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO

object LatestDailyReportCardMapper :
    (DailyReportCardDTO) -> DailyReportData? {
     /**
      * Same conversion as DailyReportCardMapper, used for the latest report card.
      */
     override fun invoke(dto: DailyReportCardDTO): DailyReportData? {
        return DailyReportMapper.toDailyReportData(dto)
    }
}
