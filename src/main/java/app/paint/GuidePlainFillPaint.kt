/*
 * Returns a new FILL Paint in the active guide colour on each invoke. It sets no width, so Paint's
 * default of 0 stays, which drawLine renders as a hairline.
 */
package app.paint

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuidePlainFillPaint(val view: GuideLineView) : Function0<Paint> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = view.resources.getColor(R.color.record_guide_active_color, null)
        return paint
    }
}
