/*
 * Draws a horizontal timeline with one thin vertical bar per frame, starting at startOffset and
 * stepping by the bar width plus a gap. Frames listed in highlightedFrames are drawn as small dots
 * instead of bars. onMeasure sizes the width from frameCount and sets laidOut once that width is
 * positive. Until then, frameX and getSeekBarLength return -1. Callers set frameCount,
 * highlightedFrames and startOffset, then request layout and a redraw.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kr.co.jaltabex.zenlevik.R
import app.support2.UiHelper

class PostureCompareVideoTimeLine(
    context: Context, attrs:
    AttributeSet?
) : View(context, attrs, 0) {

    /**
     * The stroke width (1dp) is also each bar's width, so it enters every x position and the
     * measured width.
     */
    val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.primary_30)
        strokeWidth = UiHelper.dpToPx(1f, context).toFloat()
    }

    /**
     * Recomputed from 6dp on every read, so it follows the view's current density.
     */
    private val frameGap: Float
        get() = UiHelper.viewDpToPx(this, FRAME_GAP).toFloat()

    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.dark_80)
    }

    var startOffset = 0f
    /**
     * Starts at -1, so before binding the drawing loop over 0 until -1 draws nothing.
     */
    var frameCount = -1
    var highlightedFrames: Set<Int> = emptySet()

    /**
     * Returns the x of a frame's bar centre, counted from the first bar; startOffset is not added.
     * Indices past the last frame clamp to the last one. For example, with a 3px bar and an 18px
     * gap the pitch is 21, so frame 4 gives 21*4 + 1 = 85.
     */
    fun frameX(frameIndex: Int): Int {
        if (!laidOut) return -1
        val safeIndex = if (frameIndex > frameCount - 1) frameCount - 1 else frameIndex
        return ((tickPaint.strokeWidth + frameGap) * safeIndex).toInt() + (tickPaint.strokeWidth / 2f).toInt()
    }

    var laidOut = false

    /**
     * Gives -1 before measuring, otherwise the width remaining after startOffset.
     */
    fun getSeekBarLength(): Int = if (!laidOut) -1 else measuredWidth - startOffset.toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var x = startOffset
        for (i in 0 until frameCount) {
            when {
                // A highlighted frame draws a circle of 3dp radius, centred on where its bar would
                // be.
                i in highlightedFrames -> {
                    val radius = UiHelper.viewDpToPx(this, HIGHLIGHT_CIRCLE_DP).toFloat()
                    canvas.drawCircle(
                        x + tickPaint.strokeWidth / 2f,
                        height / 2f,
                        radius,
                        dotPaint
                    )
                }

                else -> {
                    val vHeight = UiHelper.viewDpToPx(this, NORMAL_BAR_HEIGHT_DP)
                    val centerY = height / 2f
                    // A corner radius of 999 is larger than the bar itself, so both ends are drawn
                    // fully rounded.
                    canvas.drawRoundRect(
                        x,
                        centerY - vHeight / 2f,
                        x + tickPaint.strokeWidth,
                        centerY + vHeight / 2f,
                        999f,
                        999f,
                        tickPaint
                    )
                }
            }

            x += tickPaint.strokeWidth + frameGap
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. For example, startOffset 40 with 10 frames at a 21px
        // pitch gives a width of 250.
        val totalWidth = (startOffset + frameCount * (tickPaint.strokeWidth + frameGap)).toInt()
        if (totalWidth > 0) laidOut = true
        setMeasuredDimension(totalWidth, UiHelper.viewDpToPx(this, VIEW_HEIGHT_DP))
    }

    companion object {
        private const val FRAME_GAP = 6f
        private const val HIGHLIGHT_CIRCLE_DP = 3f
        private const val NORMAL_BAR_HEIGHT_DP = 10f
        private const val VIEW_HEIGHT_DP = 36f
    }
}
