/*
 * Returns a new solid, round-capped stroke Paint in the normal guide colour on each invoke. It
 * matches GuideDashPaint except that it has no dash effect.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideStrokeRoundPaint(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.strokeWidth = UiHelper.viewDpToPx(view, 2f).toFloat()
        paint.style = Paint.Style.STROKE
        // Round caps extend each line past its end points by half the stroke width.
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = view.resources.getColor(R.color.record_guide_normal_color, null)
        return paint
    }
}
