package task

/** Work held back until a dialog or form closes, then run once. */
typealias PendingTask = Runnable
