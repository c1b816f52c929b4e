/*
 * Callbacks from the comment input box: the text went over its length limit, or a valid input was
 * tapped.
 */
package commentinput

interface CommentInputCallback {
    fun onLengthLimitReached()
    fun onInputAction(text: String?, type: CoachDailyStatFragment)
}
