package samples

/** The daily report's sample-swing store under the name the swing-list use cases give it. */
typealias SampleReportSwingRepository = app.dailyreport3.DailyReportLocalRepository
