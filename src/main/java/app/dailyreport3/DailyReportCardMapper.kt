package app.dailyreport3

import app.billing.DailyReportMapper

import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO

object DailyReportCardMapper :
    (DailyReportCardDTO) -> DailyReportData? {
     /**
      * Passes the whole card DTO to DailyReportMapper, which may return null.
      */
     override fun invoke(dto: DailyReportCardDTO): DailyReportData? {
        return DailyReportMapper.toDailyReportData(dto)
    }
}
