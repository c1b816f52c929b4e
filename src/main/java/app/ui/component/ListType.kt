package app.ui.component

/** The kinds of GFList row: title, radio, divider or header. */
sealed class ListType
