/*
 * Adds a 16dp left and right inset and a 12dp bottom gap to every problem list item, converting dp
 * to pixels with each view's context.
 */
package problemlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support2.UiHelper.Companion.dpToPx

class ProblemListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = dpToPx(16f, view.context)
        outRect.right = dpToPx(16f, view.context)
        outRect.bottom = dpToPx(12f, view.context)
    }
}
