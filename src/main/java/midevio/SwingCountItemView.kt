/*
 * Draws one chevron-shaped cell: a rectangle filled with fillPaint, two corner triangles in
 * strokePaint on the right edge that leave a right-pointing tip, and, unless isFirstItem is set, a
 * notch triangle on the left edge. Adjacent cells therefore nest tip into notch. The adapter sets
 * fillPaint's color and isFirstItem, then invalidates so that onDraw uses them.
 */
package midevio

import app.support2.viewIntDpToPx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.support2.UiHelper.Companion.intDpToPx
import app.support2.UiHelper.Companion.viewIntDpToPx
import kr.co.jaltabex.zenlevik.R

class SwingCountItemView(context: Context, val attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    /**
     * 7 dp in pixels; this is the horizontal depth of both the tip and the notch.
     */
    private val arrowWidth = viewIntDpToPx(7)

    val fillPaint = Paint().apply {
        strokeWidth = intDpToPx(1, context).toFloat()
        color = resolveColor(R.color.primaryVariant)
        style = Paint.Style.FILL
    }

    /**
     * Uses FILL style, so both arrow paths are painted as solid shapes in this color.
     */
    val strokePaint = Paint().apply {
        strokeWidth = intDpToPx(1, context).toFloat()
        color = resolveColor(R.color.translucent_70)
        style = Paint.Style.FILL
    }

    var isFirstItem = false


    fun resolveColor(color: Int) = context.getColor(color)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        //Outer Arrow
        val outerArrow = Path().apply {
            // Traces two triangles that meet at (width, height/2). With width 100 and arrowWidth
            // 14, they span x 86 to 100, and the fill color between them forms the tip.
            moveTo(width.toFloat(), 0f)
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat() - arrowWidth, height.toFloat())
            lineTo(width.toFloat(), height.toFloat() / 2)
            lineTo(width.toFloat() - arrowWidth, 0f)
            lineTo(width.toFloat(), 0f)
            close()
        }
        //Inner Arrow
        val innerArrow = Path().apply {
            // A triangle with its point at (arrowWidth, height/2) that cuts into the left edge,
            // where the previous cell's tip sits.
            moveTo(0f, 0f)
            lineTo(0f, height.toFloat())
            lineTo(arrowWidth.toFloat(), height.toFloat() / 2)
            lineTo(0f, 0f)
            close()
        }

        canvas.drawPath(outerArrow, strokePaint)
        // The first cell has no neighbour on its left, so its left edge stays flat.
        if (!isFirstItem) {
            canvas.drawPath(innerArrow, strokePaint)
        }
    }
}
