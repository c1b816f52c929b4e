package dailyreport.posture

// The daily report's posture problem card under the names its mapper and fragment use.
typealias PostureProblemData = DailyReportPostureProblemData
typealias CurrentProblem = DailyReportPostureCurrentProblem
typealias PrevProblem = DailyReportPosturePrevProblem
