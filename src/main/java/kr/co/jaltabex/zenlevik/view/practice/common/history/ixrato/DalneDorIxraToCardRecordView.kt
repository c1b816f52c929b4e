/*
 * Draws a small rhythm strip: a filled triangle pointing down at the top centre, a white rounded
 * bar with a purple outline below it, a centre line, and a tick for each of the 21 integer values
 * from centerValue − 10 to centerValue + 10 that appears in rhythmValues. Both public properties
 * are read only inside onDraw, which positions every shape from the current width.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.support2.UiHelper.Companion.dpToPx
import kr.co.jaltabex.zenlevik.R

class DalneDorIxraToCardRecordView : View {
    // 리듬 데이터
    var rhythmValues: List<Int> = emptyList()
    // 평균 리듬 데이터
    var centerValue: Int = DEFAULT_VALUE
    /**
     * Shared by the bar's fill and its outline, so onDraw sets its colour and style before each of
     * the two drawRoundRect calls.
     */
    private val roundRectPainter: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1f.dpToPx() } }
    private val rhythmPainter: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1f.dpToPx() } }
    private val trianglePainter: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL } }

    fun Float.dpToPx(): Float = dpToPx(this, context).toFloat()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 삼각형 그리기
        val triangleWidth = 5f.dpToPx()
        val triangleHeight = 8f.dpToPx()
        val trianglePath = Path().apply {
            moveTo((width / 2 - triangleWidth).toFloat(), 0f)
            lineTo((width / 2 + triangleWidth).toFloat(), 0f)
            lineTo((width / 2).toFloat(), triangleHeight)
            close()
        }
        canvas.drawPath(trianglePath, trianglePainter)

        val rectTop = 10f.dpToPx()
        val rectBottom = 12f.dpToPx() + rectTop
        val rectRadius = 2f.dpToPx()
        // The fill is drawn before the stroke so the purple outline stays on top of the white bar.
        roundRectPainter.color = context.getColor(R.color.white)
        roundRectPainter.style = Paint.Style.FILL_AND_STROKE
        canvas.drawRoundRect(0f, rectTop.toFloat(), width.toFloat(), rectBottom.toFloat(), rectRadius, rectRadius, roundRectPainter)

        roundRectPainter.style = Paint.Style.STROKE
        roundRectPainter.color = context.getColor(R.color.purple_700)
        canvas.drawRoundRect(0f, rectTop.toFloat(), width.toFloat(), rectBottom.toFloat(), rectRadius, rectRadius, roundRectPainter)

        val lineX = (width / 2).toFloat()
        val lineTopY = 10.5f.dpToPx()
        // The centre line runs from 0.5dp below the bar's top to 0.5dp above its bottom (10.5dp to
        // 22dp), so it stays inside the outline; the ticks below use the same span.
        val lineBottomY = lineTopY + 12f.dpToPx() - 0.5f.dpToPx()
        rhythmPainter.color = context.getColor(R.color.purple_300)
        canvas.drawLine(lineX, lineTopY, lineX,lineBottomY , rhythmPainter)

        val lines = mutableListOf<Int>()
        val lineW = 2f.dpToPx()
        val lineYs = 10.5f.dpToPx()
        val lineY = lineYs + 12f.dpToPx() - 0.5f.dpToPx()
        val value : MutableList<Int> = mutableListOf<Int>().apply {
            // A list of 21 entries, overwritten below with centerValue − 10 through centerValue +
            // 10, one per tick slot.
            for(i in 0..20) {
                add(1)
            }
        }

        for (index in 0..20) {
            value[index] = (centerValue - 10) + index
        }
        // Values outside the window are dropped, and a repeated value still gives one tick because
        // ticks are collected per slot. Example: centerValue 50 and rhythmValues [47, 47, 70] give
        // a single tick at slot 7.
        val rhythm = rhythmValues.filter { it in (centerValue - 10)..(centerValue + 10) }
        value.forEachIndexed { index: Int, i: Int ->
            if(rhythm.contains(i))
            lines.add(index)
        }

        // Spreads the 21 slots over 20 gaps, inset by lineW at each end: with width 204px and
        // lineW 2px, gap is 10, so slot 7 sits at x = 72 and slot 20 at x = 202.
        val gap = (width - lineW * 2) / 20

        // Ticks are drawn after the centre line in another colour, so a tick at slot 10 (a value
        // equal to centerValue) lands over it.
        rhythmPainter.color = context.getColor(R.color.purple_200)
        lines.forEach { index ->
            canvas.drawLine((gap * index + lineW), lineYs.toFloat(),(gap * index + lineW), lineY, rhythmPainter)
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
