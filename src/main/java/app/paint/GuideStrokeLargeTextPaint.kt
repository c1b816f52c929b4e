/*
 * Returns a new outline TextPaint in the base black tone on each invoke, sharing the extra-bold
 * typeface and size argument 28 with GuideFillLargeTextPaint.
 */
package app.paint

import android.graphics.Paint
import android.text.TextPaint
import app.font.TypefaceLoader
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideStrokeLargeTextPaint(val view: GuideLineView) : Function0<TextPaint> {

    override fun invoke(): TextPaint {
        val paint =
            TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.STROKE
        paint.typeface = TypefaceLoader.loadTypeface(R.font.pretendard_extrabold, view.context)
        paint.textSize = UiHelper.viewSpToPx(view, 28).toFloat()
        // The stroke is centred on each glyph edge, so half of it lies outside the glyph; a fill
        // drawn over it afterwards leaves only that outer half visible.
        paint.strokeWidth = UiHelper.viewSpToPx(view, 6).toFloat()
        paint.color = view.resources.getColor(R.color.base_black_tone, null)
        return paint
    }
}
