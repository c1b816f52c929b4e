/*
 * Row actions from SwingAdapter, each carrying the row's swingId except onMoreClicked.
 */
package quasavex

interface SwingItemListener {
    fun onFlagChanged(swingId: String, newValue: Boolean)

    fun onLikeChanged(swingId: String, newValue: Boolean)

    fun onMoreClicked()

    fun onSwingDeleted(swingId: String)

    fun onSwingRenamed(swingId: String, newTitle: String)
}
