package app.aireport.footer

/** The footer's name for the more-menu actions. */
typealias AltaTiaItemListener = app.report.ReportCallback
