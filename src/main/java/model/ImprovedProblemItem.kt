package model

/** The daily report's ImprovedProblemItem, under the name this package's users import. */
typealias ImprovedProblemItem = app.report.improvement.ImprovedProblemItem
