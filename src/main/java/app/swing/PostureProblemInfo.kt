package app.swing

/** The posture problem and its name string (problem.PostureProblemInfo), under the package its callers here import. */
typealias PostureProblemInfo = problem.PostureProblemInfo
