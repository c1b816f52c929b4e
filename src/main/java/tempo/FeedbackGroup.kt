package tempo

/** The rhythm/tempo feedback's type, under the name this package's users import. */
typealias FeedbackGroup = app.rhythm.feedback.FeedbackGroup
