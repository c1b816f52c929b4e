/*
 * Adds horizontal gaps between list items: 8dp before the first item, 20dp before each later one,
 * and an extra 24dp after the last.
 */
package calnoro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper.Companion.intDpToPx

class ItemSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        parent.adapter?.let {
            val itemCount = it.itemCount

            outRect.apply {
                // The first branch wins, so a one-item list gets only the 8dp left inset and no
                // 24dp right gap. With no adapter attached, the offsets stay at what super sets.
                when {
                    position == 0 -> left = intDpToPx(8, view.context)
                    position == itemCount - 1 -> {
                        left = intDpToPx(20, view.context)
                        right = intDpToPx(24, view.context)
                    }
                    else -> left = intDpToPx(20, view.context)
                }
            }
        }
    }
}
