package app.rhythm.feedback

/** The three judged parts of one swing, as the feedback screen lays them out. */
data class FeedbackGroup(
    val backSwingRhythm: FeedbackItem,
    val downSwingTempo: FeedbackItem,
    val topPause: FeedbackItem,
) {
    val leftItem: FeedbackItem get() = backSwingRhythm
    val rightItem: FeedbackItem get() = downSwingTempo
    val bottomItem: FeedbackItem get() = topPause
}
