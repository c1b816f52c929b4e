/*
 * Returns a new FILL Paint in the normal guide colour for a SkeletonLineView on each invoke.
 */
package app.paint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView

/**
 * It is declared as Function0<Any> while invoke returns Paint, which Kotlin allows as a covariant
 * override; callers holding it as () -> Any must cast.
 */
class SkeletonFillPaint(val view: SkeletonLineView) : Function0<Any> {
    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = view.resources.getColor(R.color.record_guide_normal_color, null)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = UiHelper.viewDpToPx(view, 2f).toFloat()
        return paint
    }
}
