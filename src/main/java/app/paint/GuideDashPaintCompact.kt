/*
 * Builds a new dashed, round-capped stroke Paint on each invoke, like GuideDashPaint but sizing
 * the dash pattern through UiHelper.dpToPx with Float arguments.
 */
package app.paint

import android.graphics.DashPathEffect
import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideDashPaintCompact(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        val e = DashPathEffect(
            floatArrayOf(
                UiHelper.dpToPx(2f, view.context).toFloat(),
                UiHelper.dpToPx(3f, view.context).toFloat()
            ), 0f
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.pathEffect = e
        paint.color = view.resources.getColor(R.color.record_guide_normal_color, null)
        paint.style = Paint.Style.STROKE
        // Round caps add half the stroke width to each end of every dash, so a width w lengthens
        // each dash by w and shortens each gap by w.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = UiHelper.viewDpToPx(view, 2f).toFloat()
        return paint
    }
}
