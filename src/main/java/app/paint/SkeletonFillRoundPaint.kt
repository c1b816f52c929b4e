/*
 * Returns a new white FILL Paint with round caps and a width from 6 on each invoke. The width and
 * cap matter only for drawLine, which strokes regardless of style.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView

class SkeletonFillRoundPaint(val view: SkeletonLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.white, null)
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = UiHelper.viewDpToPx(view, 6f).toFloat()
        return paint
    }
}
