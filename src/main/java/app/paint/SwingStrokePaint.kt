/*
 * Returns a new round-capped stroke Paint in point_color_50, the colour SwingAccentFillPaint fills
 * with, on each invoke, with a width from 4 through viewDpToPx.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView

class SwingStrokePaint(val view: SwingMovementLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.point_color_50, null)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = UiHelper.viewDpToPx(view, 4f).toFloat()

        return paint
    }
}
