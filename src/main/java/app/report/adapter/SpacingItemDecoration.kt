/*
 * Spaces the rows of a RecyclerView and draws a thin grey divider under each row. getItemOffsets
 * gives every item except the adapter's last one a 24dp bottom gap. onDraw strokes a 1dp line
 * about 12dp below each attached child except the last one laid out, running across the padded
 * width.
 */
package app.report.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.support2.UiHelper

import kr.co.jaltabex.zenlevik.R

class SpacingItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return

        when {
            // The final adapter item gets no bottom gap. A view being removed reports NO_POSITION
            // (-1), so it goes to the else branch unless the adapter is empty.
            position == adapter.itemCount - 1 -> outRect.right = UiHelper.intDpToPx(0, view.context)
            else -> outRect.bottom = UiHelper.intDpToPx(24, view.context)
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val paint = Paint().apply {
            color = parent.context.getColor(R.color.grey600)
            strokeWidth = UiHelper.dpToPx(1f, parent.context).toFloat()
            style = Paint.Style.STROKE
        }

        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd

        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line sits 12dp plus one pixel below the child's bottom margin, inside the 24dp
            // gap. For example, a bottom of 300px, a margin of 0 and a density of 3 give y = 301 +
            // 36 = 337.
            val top = child.bottom + params.bottomMargin + 1
            val bottom = top + UiHelper.intDpToPx(12, child.context)
            canvas.drawLine(
                left.toFloat(),
                bottom.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
