package app.feedback

/** The title and message string resources that the posture feedback screen shows for a failed analysis. */
data class FeedbackTexts(val titleRes: Int, val messageRes: Int)
