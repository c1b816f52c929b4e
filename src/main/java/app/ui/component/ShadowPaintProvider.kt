/*
 * Builds a new filled Paint on each call, using a resource color and a shadow with blur radius 10
 * offset 2 downward.
 */
package app.ui.component

import android.content.Context
import android.graphics.Paint

/**
 * 그림자가 있는 채우기 Paint 를 만든다.
 */
class ShadowPaintProvider (private val context: Context) : Function0<Paint> {
    override fun invoke(): Paint = Paint().apply {
        color = context.getColor(2131099681)
        style = Paint.Style.FILL_AND_STROKE
        setShadowLayer(10f, 0f, 2f, context.getColor(2131099702))
    }
}
