package commentinput

/** What the note detail's comment view model sends: a new comment or reply, or an edit of one. */
enum class CommentInputStage {
    COMMENT,
    UPDATE_COMMENT,
    REPLY,
    UPDATE_REPLY,
}
