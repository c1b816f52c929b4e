/*
 * Returns a new filled TextPaint in the point colour on each invoke, with the bold typeface and
 * size argument 8.
 */
package app.paint

import android.graphics.Paint
import android.text.TextPaint
import app.font.TypefaceLoader
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideFillSmallTextPaint(val view: GuideLineView) : Function0<TextPaint> {

    override fun invoke(): TextPaint {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL
        paint.typeface = TypefaceLoader.loadTypeface(R.font.pretendard_bold, view.context)
        // It matches GuideStrokeSmallTextPaint's typeface and size argument, so that paint's
        // outline fits these glyphs at the same origin.
        paint.textSize = UiHelper.viewSpToPx(view, 8).toFloat()
        paint.color = view.resources.getColor(R.color.point_color, null)
        return paint
    }
}
