/*
 * Draws a dimming overlay across the whole view and cuts a rounded hole where anchorView sits, so
 * the anchor shows through, optionally outlined by a white 2 dp border. Callers set anchorView,
 * cornerRadius and strokeEnabled; onDraw reads them only while drawing, so changes appear on the
 * next draw. The hole is placed by comparing the on-screen positions of both views, so the anchor
 * does not need to be a child of this view. With no anchor, the overlay is drawn with no hole.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.main.masking_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import kr.co.jaltabex.zenlevik.R

import app.support2.UiHelper.Companion.viewIntDpToPx

class AllaRenMaskingView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    private val fillPaint: Paint
    var anchorView: View? = null
    var cornerRadius: Float = 0f
    var strokeEnabled: Boolean = true
    private val strokePaint: Paint

    init {
        val paint = Paint(1)
        paint.setColor(context.getColor(R.color.black400))
        paint.setStyle(Paint.Style.FILL)
        fillPaint = paint
        val paint2 = Paint(1)
        paint2.setColor(context.getColor(R.color.white))
        paint2.setStyle(Paint.Style.STROKE)
        paint2.setStrokeWidth(viewIntDpToPx(this, 2).toFloat())
        strokePaint = paint2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero width or height would give an empty layer, so nothing is drawn at all.
        if (width != 0 && height != 0) {
            // Drawing into an offscreen layer lets the CLEAR mode below erase only this layer's
            // overlay pixels rather than the content already on the canvas; restoreToCount
            // composites the result back.
            val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
            val view = anchorView
            if (view != null) {
                val anchorLocation = IntArray(2)
                val ownLocation = IntArray(2)
                view.getLocationOnScreen(anchorLocation)
                getLocationOnScreen(ownLocation)
                // Anchor bounds are turned into this view's coordinates: with the anchor at screen
                // x 300 and this view at x 100, left is 200.
                val left = (anchorLocation[0] - ownLocation[0]).toFloat()
                val top = (anchorLocation[1] - ownLocation[1]).toFloat()
                val right = left + view.width
                val bottom = top + view.height
                // Clear the mask over the anchor view so it shows through
                fillPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
                canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, fillPaint)
                // The fill paint is reset so the next overlay fill draws normally instead of
                // clearing.
                fillPaint.setXfermode(null)
                if (strokeEnabled) {
                    canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, strokePaint)
                }
            }
            canvas.restoreToCount(save)
        }
    }
}
