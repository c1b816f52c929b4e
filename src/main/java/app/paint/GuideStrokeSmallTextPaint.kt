/*
 * Returns a new outline TextPaint in the base_80 colour on each invoke, with the bold typeface,
 * size argument 8 and stroke width argument 2.
 */
package app.paint

import android.graphics.Paint
import android.text.TextPaint
import app.font.TypefaceLoader
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideStrokeSmallTextPaint(val view: GuideLineView) : Function0<TextPaint> {

    override fun invoke(): TextPaint {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.STROKE
        paint.typeface = TypefaceLoader.loadTypeface(R.font.pretendard_bold, view.context)
        paint.textSize = UiHelper.viewSpToPx(view, 8).toFloat()
        paint.color = view.resources.getColor(R.color.base_80, null)
        // Strokes are centred on the glyph path, so half of this width falls outside each glyph
        // edge.
        paint.strokeWidth = UiHelper.viewSpToPx(view, 2).toFloat()
        return paint
    }
}
