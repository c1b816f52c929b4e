package app.ui.component

/** Where a header item sits in its row. */
enum class Align {
    START,
    END,
    CENTER,
}
