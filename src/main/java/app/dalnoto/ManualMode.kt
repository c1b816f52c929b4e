package app.dalnoto

/** Whether a touch on the manual drawing view starts a new shape (DRAW) or edits one (EDIT). */
enum class ManualMode {
    DRAW,
    EDIT,
}
