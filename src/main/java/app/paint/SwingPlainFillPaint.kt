/*
 * Returns a new FILL Paint in the common colour on each invoke, with no width or cap set, so
 * Paint's defaults apply.
 */
package app.paint

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView

class SwingPlainFillPaint(val view: SwingMovementLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.common_color, null)
        paint.style = Paint.Style.FILL

        return paint
    }
}
