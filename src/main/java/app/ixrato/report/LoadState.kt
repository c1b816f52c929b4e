package app.ixrato.report

/** The report's load state, under the name this package's files read. */
typealias LoadState = loadstatus.LoadState
