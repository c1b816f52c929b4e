/*
 * A view that fills its bounds with a trapezoid. The bottom edge spans the full width, and the top
 * edge is narrowed by upperSideOffset, split evenly between both sides.
 */
package kr.co.jaltabex.zenlevik.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.annotation.ColorRes
import app.view2.StrokePaintFactory
import kr.co.jaltabex.zenlevik.R

class TrapezoidRectView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {

    var upperSideOffset: Int = 0
        set(value) {
            // Zero is accepted; only negative offsets are rejected.
            if (value < 0) throw IllegalArgumentException("upperSideOffset must be positive")
            else field = value
        }

    @ColorRes
    var fillColor: Int = R.color.recording

    private val painter by lazy(StrokePaintFactory(this))
    /**
     * Set in onLayout, so before the first layout it is 0×0 and nothing is drawn.
     */
    var size = Size(0, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (size.height == 0 && size.width == 0) return

        upperSideOffset.also { offset ->
            val halfOffset = offset / 2
            // The top edge runs from offset/2 to offset/2 + width − offset. For width 200 and
            // offset 40, it spans 20 to 180, with integer division dropping an odd pixel.
            val passLine = halfOffset.toFloat() + (size.width - offset)

            Path().apply {
                reset()
                moveTo(halfOffset.toFloat(), 0f)
                lineTo(passLine, 0f)
                lineTo(size.width.toFloat(), size.height.toFloat())
                lineTo(0f, size.height.toFloat())
                close()
            }.also { trapezoidalPath ->
                canvas.drawPath(trapezoidalPath, painter)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        size = Size(width, height)
    }
}
