package report.score

/** The daily report's AnalysisScoreData, under the name this package's users import. */
typealias AnalysisScoreData = app.report.score.AnalysisScoreData
