package touch

/** The compare screen's single top timeline drag (app.action.TouchListener, action 2) under the name the screen imports. */
typealias ScrollTouchListener = app.action.TouchListener
