/*
 * Returns a new round-capped stroke Paint in conner_point_line_color on each invoke, sharing its
 * colour with SwingFillAltPaint.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView

class SwingStrokeSmallPaint(val view: SwingMovementLineView) : Function0<Any> {

    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.conner_point_line_color, null)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // The width uses viewIntDpToPx with an Int 2, unlike the Float-taking viewDpToPx of the
        // other paints.
        paint.strokeWidth = UiHelper.viewIntDpToPx(view, 2).toFloat()
        return paint
    }
}
