package rhythmtempodata

/** The daily report's DailyReportIxraToData, under the name this package's users import. */
typealias DailyReportIxraToData = app.report.rhythm.DailyReportIxraToData
