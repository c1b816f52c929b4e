/*
 * Draws a fixed-height line chart of scores. setData stores the list and derives chartWidth from
 * the system screen width and the number of points. onMeasure reports that width, limited by the
 * parent's spec, with a height of dpToPx(150). onDraw draws three horizontal reference lines, one
 * dot per score joined by segments, a day label and dashed guide at every fifth point, and red
 * value labels at the lowest and highest scores. isScrollable decides both the width and where the
 * first dot sits: when it is true the dots start at a fixed left inset, and otherwise they are
 * centred.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.analysis_score.chart

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kr.co.jaltabex.zenlevik.R
import app.text.TextFormats
import app.support2.UiHelper.Companion.dpToPx

/**
 * 레포트 분석 점수 그래프 뷰
 */
class DailyReportAnalysisScoreChartView : View {

    /**
     * Drawn left to right in list order. valueToY puts a score of 10 on the top line and 0 on the
     * bottom line, so larger or negative values plot outside the two lines.
     */
    private var scores: List<Float> = emptyList()
    /**
     * Set only by setData and 0 until then, so the reference lines have no length before data
     * arrives.
     */
    private var chartWidth: Float = 0f

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /*
          100점  ------------------------------------
          80점   ---------
          60점        ----------
          40점             -----
          20점                  ----------------------------------------
          0점   ------------------------------------------------------
           */
        val chartHeight: Float = dpToPx(150f)
        // The middle line is the view's vertical centre. It is also the midpoint of the top and
        // bottom lines because both paddings are equal.
        val chartCenterHeight: Float = chartHeight / 2f
        val chartTopPadding: Float = dpToPx(24f) // 100점 y 좌표 여유분
        val chartBottomPadding: Float = chartTopPadding // 0점 y 좌표 여유분
        val hundredPointLineY: Float = chartTopPadding // 100점 y 좌표
        val zeroPointLineY: Float = chartHeight - chartBottomPadding // 0점 y 좌표

        val chartWidth: Float = chartWidth // 그래프 View width

        // 점수 표시 선 Paint
        val linePaint: Paint = Paint().apply {
            strokeWidth = dpToPx(1f)
            style = Paint.Style.STROKE
        }

        // 100점 선
        linePaint.color = context.getColor(R.color.common_border_line_gray)
        canvas.drawLine(0f, hundredPointLineY, chartWidth, hundredPointLineY, linePaint)
        // 50점 선
        linePaint.color = context.getColor(R.color.common_border_line_darkgray1)
        canvas.drawLine(0f, chartCenterHeight, chartWidth, chartCenterHeight, linePaint)
        // 0점 선
        linePaint.color = context.getColor(R.color.common_border_line_darkgray3)
        canvas.drawLine(0f, zeroPointLineY, chartWidth, zeroPointLineY, linePaint)

        // 그래프 시작 x 좌표, 점 간 간격
        val firstGraphX: Float
        val pointSpace: Float = dpToPx(38f)
        // A scrolling chart starts at a fixed inset. Otherwise the row of scores.size dots,
        // pointSpace apart, is centred in the available width minus dpToPx(20). If dpToPx returned
        // its input, an available width of 300 with 5 scores would give (300 - 20 - 4 × 38) / 2 =
        // 64.
        if (isScrollable()) {
            firstGraphX = dpToPx(16f) + dpToPx(34f) / 2f
        } else {
            firstGraphX = (getAvailableWidth() - dpToPx(20f) - (scores.size - 1) * pointSpace) / 2f
        }

        // 그래프 날짜 (일차) 레이블
        val labelTextPaint: Paint = Paint().apply {
            color = context.getColor(R.color.common_gray4)
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimension(R.dimen.common_interval_sc2)
        }
        // Full font height, used to place each day label one text line below the bottom line.
        val labelTextHeight: Float = labelTextPaint.fontMetrics.bottom - labelTextPaint.fontMetrics.top

        // 그래프 점 Paint
        val pointPaint: Paint = Paint().apply {
            color = context.getColor(R.color.common_point_blue)
            strokeWidth = dpToPx(1f)
            style = Paint.Style.STROKE
            style = Paint.Style.FILL_AND_STROKE
        }

        // 세로 구분 선 Paint
        val verticalLinePaint: Paint = Paint().apply {
            color = context.getColor(R.color.common_border_line_gray)
            strokeWidth = dpToPx(1f)
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(4f), dpToPx(4f)), 0f)
            style = Paint.Style.STROKE
        }

        // 점수 그래프 그리기
        scores.forEachIndexed { index: Int, score: Float ->
            // 레이블 그리기
            val scoreX: Float = firstGraphX + index * pointSpace
            val graphPosition: Int = index + 1
            // Only positions 5, 10, 15 and so on get a plural "day" label and a dashed vertical
            // guide from the top padding to the bottom line.
            if (graphPosition % 5 == 0) {
                canvas.drawText(
                    resources.getQuantityString(R.plurals.day, graphPosition, graphPosition),
                    scoreX,
                    zeroPointLineY + labelTextHeight,
                    labelTextPaint
                )
                canvas.drawLine(scoreX, chartTopPadding, scoreX, zeroPointLineY, verticalLinePaint)
            }
            // 그래프 점 그리기
            val scoreY: Float = valueToY(score, hundredPointLineY, zeroPointLineY)
            canvas.drawCircle(scoreX, scoreY, dpToPx(4f), pointPaint)
            // 선 그래프 그리기
            if (index == 0) {
                // 첫번째 index 는 처리 안함
            } else {
                val beforeScoreX: Float = firstGraphX + (index - 1) * pointSpace
                // The previous dot is recomputed from its index rather than carried over, so each
                // segment joins dot index - 1 to dot index.
                val beforeScoreY: Float = valueToY(scores[index - 1], hundredPointLineY, zeroPointLineY)
                canvas.drawLine(beforeScoreX, beforeScoreY, scoreX, scoreY, pointPaint)
            }
        }

        // 최대, 최소값 그리기
        if (scores.isNotEmpty()) {
            val maxValue: Float = scores.maxOrNull() ?: return
            val minValue: Float = scores.minOrNull() ?: return

            var maxValueIndex: Int = -1
            // Walks backward from the end, so maxValueIndex becomes the last position holding the
            // maximum. Right after previous() returns an element, nextIndex() is that element's
            // index.
            scores.listIterator(scores.size).apply {
                while (hasPrevious()) {
                    if (previous() == maxValue) {
                        maxValueIndex = nextIndex()
                        break
                    }
                }
            }
            // The minimum takes the first occurrence, so ties go to the earliest point for the
            // minimum and the latest point for the maximum.
            val minValueIndex: Int = scores.indexOfFirst { it == minValue }

            // maxPoint* hold the minimum's position and minPoint* hold the maximum's position. The
            // drawText calls below pair each value's text with its own position.
            val maxPointX: Float = firstGraphX + minValueIndex * pointSpace
            val maxPointY: Float = valueToY(minValue, hundredPointLineY, zeroPointLineY)
            val minPointX: Float = firstGraphX + maxValueIndex * pointSpace
            val minPointY: Float = valueToY(maxValue, hundredPointLineY, zeroPointLineY)

            val maxMinTextPaint: Paint = Paint().apply {
                color = context.getColor(R.color.common_red)
                textAlign = Paint.Align.CENTER
                textSize = context.resources.getDimension(R.dimen.common_interval_sc2)
                elevation = 1f
            }
            val maxMinTextHeight: Float = maxMinTextPaint.fontMetrics.bottom - maxMinTextPaint.fontMetrics.top
            // With a single score, the minimum and maximum are the same dot, so only one label is
            // drawn. Every label's y is half a text height above its dot.
            if (scores.size == 1) {
                canvas.drawText(
                    TextFormats.formatHundredScaleOneDecimal(maxValue),
                    maxPointX,
                    maxPointY - maxMinTextHeight / 2f,
                    maxMinTextPaint
                )
            } else {
                canvas.drawText(
                    TextFormats.formatHundredScaleOneDecimal(minValue),
                    maxPointX,
                    maxPointY - maxMinTextHeight / 2f,
                    maxMinTextPaint
                )
                canvas.drawText(
                    TextFormats.formatHundredScaleOneDecimal(maxValue),
                    minPointX,
                    minPointY - maxMinTextHeight / 2f,
                    maxMinTextPaint
                )
            }
        }

    }

    /**
     * The height is always dpToPx(150), whatever heightMeasureSpec says. The width comes from
     * chartWidth, and when scrolling, the dpToPx(20) that setData subtracted is added back.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val calcWidth: Int = (if (isScrollable()) chartWidth + dpToPx(20f) else chartWidth).toInt()

        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)

        // AT_MOST takes the smaller of the computed and offered widths, EXACTLY takes the parent's
        // size, and any other mode takes the computed width.
        val w: Int = when (widthMode) {
            MeasureSpec.AT_MOST -> {
                if (calcWidth > widthSize) {
                    widthSize
                } else {
                    calcWidth
                }
            }

            MeasureSpec.EXACTLY -> {
                widthSize
            }

            else -> {
                calcWidth
            }
        }
        setMeasuredDimension(w, dpToPx(150f).toInt())
    }

    // region Public methods
    /** 점수 설정하기 */
    fun setData(scores: List<Float>) {
        // Only stores state. onMeasure and onDraw read it on their next pass.
        this.scores = scores
        // When scrolling, the width is the span of all dots plus dpToPx(20) and dpToPx(66), but
        // never less than the available width. Both branches then subtract dpToPx(20). For
        // example, with dpToPx returning its input, 20 scores give 19 × 38 + 20 + 66 = 808 before
        // clamping.
        this.chartWidth = if (isScrollable()) {
            ((scores.size - 1) * dpToPx(38f) + dpToPx(20f) + dpToPx(66f))
                .coerceAtLeast(getAvailableWidth())
                .coerceAtLeast(getAvailableWidth()) - dpToPx(20f)
        } else {
            getAvailableWidth() - dpToPx(20f)
        }
    }
    // endregion Public methods

    // region Private methods
    /** 사용 가능 Width */
    private fun getAvailableWidth(): Float {
        // Reads the system display width, not the view's measured size, so the result does not
        // change with layout.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val maxWidth = dpToPx(480f)
        val actualWidth = if (screenWidth > maxWidth) maxWidth else screenWidth
        val padding = dpToPx(16f)

        // Caps the width at dpToPx(480) and then removes two dpToPx(16) margins per side. With
        // dpToPx returning its input, a 360-wide screen leaves 360 - 32 - 32 = 296.
        return actualWidth - (padding * 2) - (dpToPx(16f) * 2)
    }
    /** 차트 스크롤 가능 여부 */
    private fun isScrollable(): Boolean {
        // Counts how many dots fit, 38 apart, after the left inset and a dpToPx(36) margin. The
        // chart scrolls only when there are more scores than that truncated count.
        return scores.size > ((getAvailableWidth() - (dpToPx(34f) / 2f + 16f) - dpToPx(36f)) / dpToPx(38f)).toInt()
    }
    // endregion Private methods

    // region Functions
    private fun dpToPx(dpValue: Float): Float {
        return dpToPx(this, dpValue)
    }

    companion object {
        /**
         * Splits the span between the two lines into ten steps and counts up from endY. With
         * startY 24 and endY 126, the step is 10.2, so a value of 5 gives 126 - 51 = 75. A
         * non-positive span returns endY, which puts every value on the bottom line.
         */
        private fun valueToY(value: Float, startY: Float, endY: Float): Float {
            val step: Float = (endY - startY) / 10f
            if (step <= 0f) {
                return endY
            }
            return endY - value * step
        }
    }
    // endregion Functions

}
