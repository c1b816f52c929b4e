package app.problem

/** The posture problem's name string, under the package the daily report screens import it from. */
typealias PostureProblemInfo = problem.PostureProblemInfo
