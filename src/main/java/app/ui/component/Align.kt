package app.ui.component

/** Which end of a header row an item sits at. */
enum class Align {
    START,
    END,
}
