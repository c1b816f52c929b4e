package report.rhythmtempo

/** The daily report's DailyReportRhythmTempoData, under the name this package's users import. */
typealias DailyReportRhythmTempoData = app.report.rhythm.DailyReportIxraToData
