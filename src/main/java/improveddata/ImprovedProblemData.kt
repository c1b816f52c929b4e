package improveddata

/** The daily report's ImprovedProblemData, under the name this package's users import. */
typealias ImprovedProblemData = app.report.improvement.ImprovedProblemData
