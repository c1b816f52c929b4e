/*
 * Returns a new round-capped stroke Paint in the skeleton line colour on each invoke, with a width
 * from 6. Being a Function0<Any>, function-typed callers must cast the result.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView

class SkeletonStrokePaint(val view: SkeletonLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.skeleton_lines_color, null)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = UiHelper.viewDpToPx(view, 6f).toFloat()
        return paint
    }
}
