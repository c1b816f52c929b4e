package swingmode

/**
 * Which part of the swing analysis tab a shortcut opens: the quick menu and the "gnb" intent
 * pass RECORD or LOAD (NONE clears an earlier choice); the tab's own selector uses ANALYSIS or QUICK.
 */
enum class QuickSwingMode {
    NONE,
    RECORD,
    LOAD,
    ANALYSIS,
    QUICK,
}
