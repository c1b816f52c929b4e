package report.score

/** The daily report's ScoreDetail, under the name this package's users import. */
typealias ScoreDetail = app.report.score.ScoreDetail
