/*
 * Builds a new anti-aliased green paint that fills and strokes, with the default stroke width.
 */
package app.drarelor

import android.content.Context
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R

class RecordViewFillPaintFactory(
    private val context: Context
) : () -> Paint {
    override fun invoke(): Paint =
        Paint().apply {
            color = context.getColor(R.color.green)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
}
