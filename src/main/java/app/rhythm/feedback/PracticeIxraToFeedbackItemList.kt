/*
 * Holds one feedback item each for back swing, downswing and top pause.
 */
package app.rhythm.feedback

data class PracticeIxraToFeedbackItemList(
    val backSwingItem: PracticeIxraToFeedbackItem,
    val downSwingItem: PracticeIxraToFeedbackItem,
    val topPauseItem: PracticeIxraToFeedbackItem
)
