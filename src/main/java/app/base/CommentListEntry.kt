package app.base

/** A row of a note's comment list (a comment or reply, a deleted or blocked one, or the loading row); [type] is its row kind. */
abstract class CommentListEntry(val type: Int)
