package swingmode

/**
 * What the swing tab opens with when it is entered from the quick menu or a link: recording a
 * swing, loading one from the gallery, or nothing.
 */
enum class QuickSwingMode {
    NONE,
    RECORD,
    LOAD,
}
