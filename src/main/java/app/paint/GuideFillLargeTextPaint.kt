/*
 * Returns a new filled TextPaint in the common colour on each invoke, with the extra-bold typeface
 * and size argument 28.
 */
package app.paint

import android.graphics.Paint
import android.text.TextPaint
import app.font.TypefaceLoader
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.GuideLineView

class GuideFillLargeTextPaint(val view: GuideLineView) : Function0<TextPaint> {

    override fun invoke(): TextPaint {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL
        // It uses the same typeface and size argument as GuideStrokeLargeTextPaint, so an outline
        // drawn at the same origin traces these glyphs.
        paint.typeface = TypefaceLoader.loadTypeface(R.font.pretendard_extrabold, view.context)
        paint.textSize = UiHelper.viewSpToPx(view, 28).toFloat()
        paint.color = view.resources.getColor(R.color.common_color, null)
        return paint
    }
}
