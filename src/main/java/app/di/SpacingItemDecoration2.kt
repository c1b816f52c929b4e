/*
 * Adds horizontal item spacing: every item except position 0 gets a 12 dp left offset, and the
 * last item also gets a 16 dp right offset.
 */
package app.di

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper

class SpacingItemDecoration2 : RecyclerView.ItemDecoration() {
    private val leftPadding = 12
    private val rightPadding = 16

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Offsets stay untouched when no adapter is attached. With three items, position 2 gets
        // left 12 dp and right 16 dp.
        val totalItemCount = parent.adapter?.itemCount ?: return

        if (position != 0) {
            outRect.left = UiHelper.intDpToPx(leftPadding, view.context)
        }
        if (position == totalItemCount - 1) {
            outRect.right = UiHelper.intDpToPx(rightPadding, view.context)
        }
    }
}
