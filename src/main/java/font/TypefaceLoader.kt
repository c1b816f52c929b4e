package font

/** The font loader under the name this package's callers import. */
typealias TypefaceLoader = app.font.TypefaceLoader
