package app.feedback

/** The feedback durations (feedbackmodel.FeedbackDurationState) and their focus, under the names the settings screen imports. */
typealias ObroTorState = feedbackmodel.FeedbackDurationState
typealias FeedbackFocus = feedbackmodel.FeedbackFocus
