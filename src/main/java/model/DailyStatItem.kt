package model

/** A day of the coach's daily stats, under the name this package's users import. */
typealias DailyStatItem = app.model.DailyReportListItem
