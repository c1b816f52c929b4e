package commentinput

/**
 * Receives comment box events: length overflow and a submitted valid text.
 */
interface CommentInputCallback {
    fun onLengthLimitReached()
    fun onInputAction(text: String?, type: CoachDailyStatFragment)

    // The box's send button in each of its modes; the view model knows which comment a send is about.
    fun onCommentSend(text: String) = onInputAction(text, CoachDailyStatFragment.VALID)
    fun onCommentModifySend(text: String) = onInputAction(text, CoachDailyStatFragment.VALID)
    fun onReplySend(text: String) = onInputAction(text, CoachDailyStatFragment.VALID)
    fun onReplyModifySend(text: String) = onInputAction(text, CoachDailyStatFragment.VALID)
}
