package notecategory

/** The coach tab's note lists: my notes, realization notes and helpful (bookmarked) notes. */
enum class CoachMyNoteCategory {
    MY_NOTE,
    REALIZATION,
    HELPFUL,
}
