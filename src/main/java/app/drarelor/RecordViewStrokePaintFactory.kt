/*
 * Builds a new gray stroke-only paint one dp wide, converting dp through the record view's context
 * and the colour through the given context.
 */
package app.drarelor

import app.support2.dpToPx

import android.content.Context
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToCardRecordView

class RecordViewStrokePaintFactory(
    private val context: Context,
    private val view: DalneDorIxraToCardRecordView
) : () -> Paint {
    override fun invoke(): Paint =
        Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.gray_04)
            strokeWidth = 1f.dpToPx(view.context).toFloat()
        }
}
