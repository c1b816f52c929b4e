/*
 * A text view that draws each frame twice. It first draws the glyph outlines with a configurable
 * stroke width and color, then draws the normal filled text on top of them.
 */
package kr.co.jaltabex.zenlevik.util.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.res.attrs.AttrIds
import androidx.appcompat.widget.AppCompatTextView

class CustomOutlineTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    private val strokeWidth: Float
    private val strokeColor: Int

    init {
        // Index 1 holds the stroke width (default 0) and index 0 holds the stroke color (default
        // white).
        val typedArray = context.obtainStyledAttributes(attrs, AttrIds.styleAttrsB)
        strokeWidth = typedArray.getDimension(1, 0f)
        strokeColor = typedArray.getColor(0, Color.WHITE)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The original colors are saved first so the fill pass can restore them after the stroke
        // pass.
        val textColor: ColorStateList = textColors
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
    }
}
