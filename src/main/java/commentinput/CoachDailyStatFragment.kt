package commentinput

/** Whether the comment text can be sent (the kind CommentInputCallback.onInputAction reports). */
enum class CoachDailyStatFragment {
    VALID,
}
