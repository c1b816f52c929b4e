/*
 * Returns a new FILL Paint in point_color_50 for a SwingMovementLineView on each invoke, typed as
 * Function0<Any> even though invoke returns Paint.
 */
package app.paint

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView

class SwingAccentFillPaint(val view: SwingMovementLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.point_color_50, null)
        paint.style = Paint.Style.FILL

        return paint
    }
}
