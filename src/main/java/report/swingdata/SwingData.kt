package report.swingdata

/** The daily report's SwingData, under the name this package's users import. */
typealias SwingData = swing.SwingData
