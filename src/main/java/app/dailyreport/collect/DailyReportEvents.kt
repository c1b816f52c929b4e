package app.dailyreport.collect

/** The daily report's event view model, under the name its screens read. */
typealias DailyReportEvents = DailyReportViewEventViewModel
