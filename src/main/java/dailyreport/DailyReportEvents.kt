package dailyreport

/** The daily report's event view model, under the name this package's users import. */
typealias DailyReportEvents = app.dailyreport.collect.DailyReportViewEventViewModel
