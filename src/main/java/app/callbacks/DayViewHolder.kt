/*
 * RecyclerView holder for one month. It keeps the month's items, the day and header binders, and
 * the current and previous containers. Header and footer views are looked up by the config's
 * resource ids at construction.
 */
package app.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class DayViewHolder(
    adapter: ViewHolderConfig,
    container: ViewGroup,
    val items: ArrayList<*>,
    val binder: DayViewBinder<TaggedDelegate>,
    val headerBinder: DayViewBinder<TaggedDelegate>,
) : RecyclerView.ViewHolder(container) {
    /**
     * The View type is non-null, so construction throws if either id is missing from the
     * container.
     */
    val header: View = container.findViewById(adapter.headerRes)
    val footer: View = container.findViewById(adapter.footerRes)
    var currentContainer: TaggedDelegate? = null
    var previousContainer: TaggedDelegate? = null
}
