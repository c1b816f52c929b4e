package feedback

/** The rhythm/tempo feedback's type, under the name this package's users import. */
typealias TempoResult = app.rhythm.feedback.TempoResult
