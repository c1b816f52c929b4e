package zenlevik.ui.listener

/** Translation state of a note's comment list: never asked, being translated, shown translated, or back to the original. */
enum class CommentTranslationState {
    NONE,
    LOADING,
    TRANSLATED,
    ORIGINAL,
}
