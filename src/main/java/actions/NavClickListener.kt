package actions

/** The profile steps' next-button click (app.listeners.MultiActionClickListener2) under the name the average-stroke step imports. */
typealias NavClickListener = app.listeners.MultiActionClickListener2
