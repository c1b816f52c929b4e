package zalvenex

/** The practice verdict sounds, under the name this package's users import. */
typealias SuccessSound = app.zalvenex.SuccessSound
