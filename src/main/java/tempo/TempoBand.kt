package tempo

/** The rhythm/tempo feedback's type, under the name this package's users import. */
typealias TempoBand = app.rhythm.feedback.TempoBand
