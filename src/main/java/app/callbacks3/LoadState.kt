package app.callbacks3

/** The calendar history's load state, under the name this package's files read. */
typealias LoadState = callbacks.LoadState
