/*
 * Draws a baseline along the bottom edge, inset 68 dp on each side, with a cyan progress line over
 * it and an indicator bitmap above the end of the progress. setProgress stores a fraction and
 * invalidates the view, and onDraw turns that fraction into a length along the inset track.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.drawable.toBitmap

import kr.co.jaltabex.zenlevik.R

import androidx.core.content.ContextCompat.getDrawable
import app.support2.UiHelper.Companion.intDpToPx
import app.support2.CommonUtils.Companion.roundFloatToTwo
import app.support2.UiHelper.Companion.dpToPx as viewFloatDpToPx
import app.support2.UiHelper.Companion.viewIntDpToPx

class PostureCompareVideoProgressBar(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    private val baselinePaint: Paint
    private var progress: Float = 0f
    private val progressPaint: Paint

    init {
        val paint = Paint(1)
        paint.setColor(context.getColor(R.color.posture_compare_step_video_view_white_alpha_90))
        paint.setStrokeWidth(intDpToPx(4, context).toFloat())
        baselinePaint = paint
        val paint2 = Paint(1)
        paint2.setColor(context.getColor(R.color.cyan))
        paint2.setStrokeWidth(intDpToPx(3, context).toFloat())
        progressPaint = paint2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0) {
            return
        }
        // The track length is the width minus both 68 dp insets and 2 dp; at density 1, with width
        // 1000 and progress 0.5, this gives (1000-136-2)*0.5 = 431.
        val relativeProgressWidth = (width - viewIntDpToPx(this, 68) * 2 - viewIntDpToPx(this, 2)) * progress
        canvas.drawLine(viewIntDpToPx(this, 68).toFloat(), height.toFloat(), (width - viewIntDpToPx(this, 68)).toFloat(), height.toFloat(), baselinePaint)
        val progressStartX = viewFloatDpToPx(this, 1f) + viewIntDpToPx(this, 68)
        // Continuing the example, the line starts at 69 and ends at 500.
        val progressEndX = relativeProgressWidth + progressStartX
        canvas.drawLine(progressStartX, height.toFloat(), progressEndX, height.toFloat(), progressPaint)
        val drawable = getDrawable(context, R.drawable.ic_posture_compare_indicator)
        if (drawable != null) {
            val bitmap = drawable.toBitmap()
            if (bitmap != null) {
                // Indicator sits above the line, centered on the progress end
                val top = (height - viewIntDpToPx(this, 4) - bitmap.height).toFloat()
                // Half the bitmap width is subtracted so the center of the indicator lands on the
                // progress end.
                canvas.drawBitmap(bitmap, progressEndX - bitmap.width / 2, top, null)
            }
        }
    }

    fun setProgress(f: Float) {
        // Values above 1 are capped at 1 after roundFloatToTwo; there is no lower cap, so a
        // negative value draws the line leftward from its start.
        progress = Math.min(1.0f, roundFloatToTwo(f))
        invalidate()
    }
}
