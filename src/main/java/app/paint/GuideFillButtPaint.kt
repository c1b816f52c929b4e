/*
 * Returns a new FILL-style Paint in the higher guide colour on each invoke, also carrying a width
 * from 3 and butt caps.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideFillButtPaint(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL
        // Fill ignores width and cap for closed shapes, but Canvas.drawLine always strokes, so
        // lines drawn with this paint use them.
        paint.strokeWidth = UiHelper.viewDpToPx(view, 3f).toFloat()
        paint.strokeCap = Paint.Cap.BUTT
        paint.color = view.resources.getColor(R.color.record_guide_higher_color, null)
        return paint
    }
}
