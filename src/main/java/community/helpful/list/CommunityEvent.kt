package community.helpful.list

/** What a row of the helpful list asks its screen for. */
sealed class CommunityEvent {
    /** Confirm, then delete the note [id]. */
    data class DeleteLogDialogEvent(val id: Long) : CommunityEvent()

    /** Translate the note [id], or switch between its translation and original. */
    data class TranslateNoteEvent(val id: Long) : CommunityEvent()
}
