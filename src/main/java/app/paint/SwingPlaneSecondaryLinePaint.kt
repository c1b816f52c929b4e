/*
 * Same as SwingPlaneLinePaint except for the color: each call builds a new round-capped stroke
 * Paint in the positive color, for secondary lines on a SwingPlaneLineView.
 */
package app.paint

import android.graphics.Paint
import app.support2.viewIntDpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView

class SwingPlaneSecondaryLinePaint(
    val view: SwingPlaneLineView
) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = view.resources.getColor(R.color.positive, null)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The width comes from the view's viewIntDpToPx result for 2, converted to Float.
            strokeWidth = view.viewIntDpToPx(2).toFloat()
        }
    }
}
