package report.rhythmtempo

/** The daily report's RhythmTempoStat, under the name this package's users import. */
typealias RhythmTempoStat = app.report.rhythm.DailyReportIxraToStat
