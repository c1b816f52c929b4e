/*
 * Draws a stacked tempo bar per swing, 50dp apart: backswing at the bottom, top pause above it and
 * downswing on top. Each bar has its total time in seconds above it, and every fifth bar has a
 * count label below. setData must run first. It stores the swings, sets chartWidth from whether
 * they fit on screen, and sets maxTempoMs, the scale every bar height is divided by. onMeasure
 * sizes the view from chartWidth and onDraw reads the same fields, so both follow the latest
 * setData call.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.tempo

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.text.formatHundredScaleTwoDecimal
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import app.support2.UiHelper.Companion.dpToPx
import app.support2.CommonUtils.Companion.lazyInit as lazyFast

class DailyReportTempoGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        /**
         * Stands in for a missing phase time, so a null backswing, pause or downswing counts as 0
         * ms in bar heights, totals and the scale.
         */
        private const val DEFAULT_TIME = 0
    }

    /**
     * Width of the guide lines. setData sets it to the screen or scroll width minus 20dp, and
     * onMeasure adds the 20dp back when scrollable.
     */
    private var chartWidth: Float = 0f
    private var swingTempos: List<GFESwingTempo> = listOf()
    /**
     * Milliseconds that map to the full span between the top and bottom lines; 2000 until setData
     * replaces it.
     */
    private var maxTempoMs = 2000

    /**
     * All three bar paints use an 8dp stroke, which is the bar width because bars are drawn as
     * vertical lines.
     */
    private val backSwingPainter by lazyFast {
        Paint().apply {
            color = context.getColor(R.color.tempo_back_swing)
            strokeWidth = dpToPx(8f)
        }
    }
    private val downSwingBarPainter by lazyFast {
        Paint().apply {
            color = context.getColor(R.color.tempo_down_swing)
            strokeWidth = dpToPx(8f)
        }
    }
    private val topPauseBarPainter by lazyFast {
        Paint().apply {
            color = context.getColor(R.color.tempo_top_pause)
            strokeWidth = dpToPx(8f)
        }
    }
    /**
     * Shared by the count labels and the total-time text, so onDraw resets its color before each
     * drawText.
     */
    private val textPainter = Paint().apply {
        color = context.getColor(R.color.gray_9e9e9e)
        textAlign = Paint.Align.CENTER
        textSize = context.resources.getDimension(R.dimen.digital_13)
    }

    /**
     * Allows one 50dp step per gap between bars plus 98dp of margin, but never less than the
     * on-screen width; 11 swings give 500 + 98 = 598dp. An empty list has lastIndex -1, so the
     * floor applies.
     */
    private fun getChartWidthForScroll() =
        (dpToPx(50f) * swingTempos.lastIndex + dpToPx(78f) + dpToPx(20f)).coerceAtLeast(getChartWidthOnScreen())

    /**
     * Caps the display width at 480dp, then subtracts 16dp per side twice, 64dp in all; a 400dp
     * display gives 336dp.
     */
    private fun getChartWidthOnScreen() = Resources.getSystem()
        .displayMetrics.widthPixels
        .toFloat()
        .let { dpToPx(480f).takeIf { width -> it > width } ?: it }
        .let { it - dpToPx(16f) * 2 }
        .let { it - dpToPx(16f) * 2 }

    /**
     * Counts how many whole 50dp slots fit after the left offset and a 36dp end margin, and is
     * true when there are more swings than slots.
     */
    fun isScrollable() =
        swingTempos.size > ((getChartWidthOnScreen() - (dpToPx(46f) / 2 + 16f) - dpToPx(36f)) / dpToPx(50f)).toInt()

    fun dpToPx(dp: Float): Float = dpToPx(this, dp)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fixed 150dp plot with the top line at 24dp, the middle at 75dp and the bottom at 126dp,
        // leaving 102dp for bars.
        val mainHeight = dpToPx(150f)
        val rulerValue = mainHeight / 2
        val topValue = dpToPx(24f)
        val bottomValue = mainHeight - topValue
        val endValue = chartWidth

        // When scrolling, bars start after a left margin; otherwise the row is centred, so 3
        // swings start at (width - 20dp - 100dp) / 2.
        val xInit = if (isScrollable()) {
            dpToPx(16f) + dpToPx(46f) / 2
        } else {
            (getChartWidthOnScreen() - dpToPx(20f) - swingTempos.lastIndex * dpToPx(50f)) / 2
        }

        // One stroke paint draws the three guide lines across chartWidth and is recoloured before
        // each.
        Paint().apply {
            strokeWidth = dpToPx(1f)
            style = Paint.Style.STROKE
        }.also { linePaint ->
            linePaint.color = context.getColor(R.color.c_152239)
            canvas.drawLine(0f, topValue, endValue, topValue, linePaint)
            linePaint.color = context.getColor(R.color.c_152232)
            canvas.drawLine(0f, rulerValue, endValue, rulerValue, linePaint)
            linePaint.color = context.getColor(R.color.c_192219)
            canvas.drawLine(0f, bottomValue, endValue, bottomValue, linePaint)

            swingTempos.forEachIndexed { index, swingTempo ->
                var xValue = dpToPx(50f) * index + xInit
                // Text height from the font metrics, used to place the count label just below the
                // bottom line.
                val vertical = textPainter.fontMetrics.bottom - textPainter.fontMetrics.top
                // Indices 4, 9 and 14 get labels with counts 5, 10 and 15.
                if ((index + 1) % 5 == 0) {
                    canvas.drawText(
                        resources.getQuantityString(R.plurals.alarm_date, index + 1, index + 1),
                        xValue,
                        bottomValue + vertical,
                        textPainter.apply {
                            color =
                                context.getColor(R.color.c_141141141)
                        }
                    )
                }
                val backTime = swingTempo.backswingTime ?: DEFAULT_TIME
                val topTime = swingTempo.pauseTime ?: DEFAULT_TIME
                val downTime = swingTempo.downswingTime ?: DEFAULT_TIME
                // Y grows downward, so a bar rises from bottomValue by time / maxTempoMs of the
                // span. A backswing of 800 ms with maxTempoMs 2200 ends about 37dp above the
                // bottom line.
                val totalTime = (bottomValue - topValue).takeIf { it > 0 }?.let { chartValue ->
                    bottomValue - (backTime.toFloat() / maxTempoMs) * chartValue
                } ?: bottomValue
                // The pause and downswing segments each start where the previous segment ended.
                val topTotalTime = totalTime - ((bottomValue - topValue).takeIf { chartValue -> chartValue > 0 }?.let { chartValue ->
                    (topTime.toFloat() / maxTempoMs) * chartValue
                } ?: bottomValue)
                val downTotalTime = topTotalTime - ((bottomValue - topValue).takeIf { chartValue -> chartValue > 0 }?.let { chartValue ->
                    (downTime.toFloat() / maxTempoMs) * chartValue
                } ?: bottomValue)
                canvas.drawLine(
                    xValue,
                    bottomValue,
                    xValue,
                    totalTime,
                    backSwingPainter
                )
                canvas.drawLine(
                    xValue,
                    totalTime,
                    xValue,
                    topTotalTime,
                    topPauseBarPainter
                )
                canvas.drawLine(
                    xValue,
                    topTotalTime,
                    xValue,
                    downTotalTime,
                    downSwingBarPainter
                )
                // Sums the three phases and converts ms to seconds, so 1200 ms becomes 1.2 before
                // formatting. The text is drawn 4dp above the top line.
                val resultTime = ((swingTempo.backswingTime ?: DEFAULT_TIME) + (swingTempo.pauseTime
                    ?: DEFAULT_TIME) + (swingTempo.downswingTime ?: DEFAULT_TIME))
                    .let { resultTempo -> (resultTempo.toFloat() / 1000) }.formatHundredScaleTwoDecimal()
                canvas.drawText(
                    resultTime,
                    xValue,
                    topValue - dpToPx(4f),
                    textPainter.apply {
                        color =
                            context.getColor(R.color.gray_9e9e9e)
                    }
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A scrollable chart requests the 20dp that setData took off chartWidth.
        val rawWidth = (chartWidth + dpToPx(20f)).takeIf { isScrollable() } ?: chartWidth
        val exactWidth = rawWidth.toInt()
        var resultWidth = exactWidth;
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // EXACTLY takes the parent's size, AT_MOST takes the smaller of the two, and any other
        // mode keeps the chart's own width. Height is always 150dp to match onDraw.
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> resultWidth = measuredWidth
            MeasureSpec.AT_MOST -> {
                resultWidth = exactWidth.takeIf { it <= measuredWidth } ?: measuredWidth
            }
        }
        val exactHeight = dpToPx(150f).toInt()

        setMeasuredDimension(resultWidth, exactHeight)
    }

    fun setData(swingTempoList: List<GFESwingTempo>) {
        this@DailyReportTempoGraphView.swingTempos = swingTempoList
        // Runs after swingTempos is replaced, because isScrollable and the width helpers read it.
        chartWidth = if (isScrollable()) {
            getChartWidthForScroll().coerceAtLeast(getChartWidthOnScreen())
        } else {
            getChartWidthOnScreen()
        }
        chartWidth -= dpToPx(20f)
        // The scale is the longest swing total plus 1000 ms of headroom: totals of 1200 and 900
        // give 2200. An empty list falls back to 2000.
        val maxTempo = swingTempoList.maxOfOrNull { item ->
            ((item.backswingTime
                ?: DEFAULT_TIME) + (item.downswingTime ?: DEFAULT_TIME) + (item.pauseTime
                ?: DEFAULT_TIME)).toFloat().toInt() + 1000
        }
        maxTempoMs = maxTempo ?: 2000
        // Caps the scale at 20000 ms.
        maxTempoMs = if (maxTempoMs > 20000) 20000 else maxTempoMs
    }
}
