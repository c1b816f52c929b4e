package app.dailyreport.data

/** The daily report's AnalysisScoreData, under the name this package's users import. */
typealias AnalysisScoreData = app.report.score.AnalysisScoreData
