/*
 * Used as a () -> Paint function, each call builds a new round-capped, anti-aliased stroke Paint
 * in the redC00 color for drawing on a SwingPlaneLineView.
 */
package app.paint

import android.graphics.Paint
import app.support2.viewIntDpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView

class SwingPlaneLinePaint(
    val view: SwingPlaneLineView
) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            // A null theme means getColor looks up the color resource without applying any theme.
            color = view.resources.getColor(R.color.redC00, null)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = view.viewIntDpToPx(2).toFloat()
        }
    }
}
