/*
 * Builds a new green paint that fills and strokes two dp wide, converting dp with the record
 * view's context and resolving the colour with the given one.
 */
package app.drarelor

import app.support2.dpToPx

import android.content.Context
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToCardRecordView

class RecordViewBoldPaintFactory(
    private val context: Context,
    private val view: DalneDorIxraToCardRecordView
) : () -> Paint {
    override fun invoke(): Paint =
        Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 2f.dpToPx(view.context).toFloat()
            color = context.getColor(R.color.green)
        }
}
