package actions

/** The profile steps' next-button click (app.listeners.MultiClickListener) under the name the experience step imports. */
typealias NavClickHandler = app.listeners.MultiClickListener
