/*
 * Holds the layout resource ids for days, month headers and footers, plus an optional month view
 * class name.
 */
package app.callbacks

data class ViewConfig(
    val dayViewRes: Int,
    val monthHeaderRes: Int,
    val monthFooterRes: Int,
    val monthViewClass: String?,
)
