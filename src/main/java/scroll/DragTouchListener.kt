package scroll

/** The compare screen's top timeline drag (app.listener.GuideLineTouchListener, type 1) under the name the screen imports. */
typealias DragTouchListener = app.listener.GuideLineTouchListener
