/*
 * Each call returns a new anti-aliased, dithered fill paint in the view's fillColor, with a 1dp
 * stroke width.
 */
package app.view2

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.util.ui.TrapezoidRectView
import app.support2.UiHelper

class StrokePaintFactory(
    private val view: TrapezoidRectView
) : () -> Paint {

    override fun invoke(): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            // fillColor is used as a color resource id and resolved with no theme.
            color = view.resources.getColor(view.fillColor, null)
            style = Paint.Style.FILL
            strokeWidth = UiHelper.viewDpToPx(view, 1f).toFloat()
        }
}
