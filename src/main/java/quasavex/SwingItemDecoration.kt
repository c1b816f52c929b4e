package quasavex

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.UiHelper

// Decoration class for recyclerview items margin.
class SwingItemDecoration() : RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same offsets whatever its position, so two neighbouring items end up
     * 26dp apart vertically.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Uses the application context for the dp-to-px conversion rather than the view's context.
        val context: Context = ZenleVikApp.context

        // 6dp left/right and 13dp top/bottom spacing around each item
        outRect.left = UiHelper.intDpToPx(6, context)
        outRect.right = UiHelper.intDpToPx(6, context)
        outRect.top = UiHelper.intDpToPx(13, context)
        outRect.bottom = UiHelper.intDpToPx(13, context)
    }
}

/** The swing list names its row spacing so. */
typealias ItemSpacingDecoration = SwingItemDecoration
