package record

/** The practice recorder's cancel state, under the name this package's users import. */
typealias CancelStatus = status.CancelStatus
