package emoji

/** The two sub-tabs of the user's note page: own notes and bookmarked (helpful) notes. */
enum class NoteListTabType {
    MY_NOTE,
    HELPFUL,
}
