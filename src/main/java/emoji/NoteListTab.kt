package emoji

/** The community note lists that can be asked to refresh. */
enum class NoteListTab {
    FEED,
    POPULAR,
    MY_NOTE,
    HELPFUL_NOTE,
}
