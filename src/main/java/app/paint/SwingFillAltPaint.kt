/*
 * Returns a new FILL Paint in conner_point_line_color on each invoke; SwingStrokeSmallPaint
 * strokes with that same colour.
 */
package app.paint

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView

class SwingFillAltPaint(val view: SwingMovementLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.conner_point_line_color, null)
        paint.style = Paint.Style.FILL

        return paint
    }
}
