package model

/** The rhythm/tempo feedback's three items, under the name this package's users import. */
typealias FeedbackGroup = app.rhythm.feedback.FeedbackGroup
