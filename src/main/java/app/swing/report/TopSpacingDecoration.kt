/*
 * Adds a 24 dp gap above every RecyclerView item except the first, which stays flush with the top
 * of the list.
 */
package app.swing.report

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper

class TopSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position gets NO_POSITION, which is not 0, so it also receives
        // the gap.
        val position = parent.getChildAdapterPosition(view)

        if (position != 0) {
            outRect.top = UiHelper.intDpToPx(24, view.context)
        }
    }
}
