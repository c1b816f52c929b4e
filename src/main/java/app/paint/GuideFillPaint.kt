/*
 * Returns a new FILL Paint in the normal guide colour on each invoke. The width from 2 only takes
 * effect through Canvas.drawLine, which strokes whatever the style.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideFillPaint(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.record_guide_normal_color, null)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = UiHelper.viewDpToPx(view, 2f).toFloat()
        return paint
    }
}
