package app.ui.component

/** An item that GFHeader.addItems lays out at the start, end or centre of its row. */
abstract class HeaderItem {
    abstract val align: Align
}
