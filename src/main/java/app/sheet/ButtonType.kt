package app.sheet

/** The single button a BaseBottomSheet shows: none, the primary button, or the text-field button. */
enum class ButtonType {
    NO_BUTTON,
    DEFAULT,
    TEXT_FIELD,
}
