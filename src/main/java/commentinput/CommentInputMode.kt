package commentinput

/** What the comment input box sends: a new comment or reply, or an edit of one. */
enum class CommentInputMode {
    COMMENT,
    COMMENT_MODIFY,
    REPLY,
    REPLY_MODIFY,
}
