/*
 * Builds a new anti-aliased, dashed, round-capped stroke Paint in the normal guide colour on every
 * invoke call. As a Function0<Paint>, it fits anywhere a () -> Paint is expected, and it reads the
 * view's context and resources at that moment.
 */
package app.paint

import android.graphics.DashPathEffect
import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideDashPaint(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        // The intervals are dash length then gap length, converted by UiHelper from 2 and 3; phase
        // 0 starts the pattern on a dash.
        val e = DashPathEffect(
            floatArrayOf(
                UiHelper.intDpToPx(2, view.context).toFloat(),
                UiHelper.intDpToPx(3, view.context).toFloat()
            ), 0f
        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.pathEffect = e
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = UiHelper.viewDpToPx(view, 2f).toFloat()
        paint.color = view.resources.getColor(R.color.record_guide_normal_color, null)
        paint.strokeCap = Paint.Cap.ROUND

        return paint
    }
}
