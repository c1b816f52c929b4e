/*
 * Draws a fixed-height column chart of swing tempos. Each tempo becomes one column, 50 units
 * apart. The column's bar is split at the backswing's share of backswing plus downswing time, and
 * a red dot placed from the rhythm value sits on it. The dots are joined left to right, and each
 * rhythm is printed above the top line. setData stores the list and derives chartWidth from the
 * screen width, isScrollable and chartWidthForScroll. onMeasure reports that width with a fixed
 * height, and onDraw draws the reference lines, bars, dots and a label at every fifth column. The
 * text, bar and dot paints come from lazyInit properties, while the reference-line paint is
 * rebuilt on each draw.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import app.text.TextFormats
import app.support2.UiHelper.Companion.dpToPx
import app.support2.CommonUtils.Companion.lazyInit

/**
 * 레포트 리듬, 템포 그래프 뷰
 */
class DailyReportRhythmGraphView : View {

    // 템포 리스트
    private var tempos: List<GFESwingTempo> = emptyList()

    // Width
    private var chartWidth: Float = 0f
    // Width - 차트 스크롤
    private val chartWidthForScroll: Float
        get() {
            val pointSpace: Float = dpToPx(50f)
            val labelSpace: Float = dpToPx(20f)
            val endSpace: Float = dpToPx(78f)

            // Leaves room for every column plus end and label margins, and is never narrower than
            // chartWidthOnScreen. With dpToPx returning its input, 10 tempos give 9 × 50 + 78 + 20
            // = 548.
            return ((pointSpace * tempos.lastIndex) + endSpace + labelSpace).coerceAtLeast(chartWidthOnScreen)
        }
    // Width - 스크린
    private val chartWidthOnScreen: Float
        get() {
            // Uses the same rule as the score chart's getAvailableWidth: the system display width
            // capped at dpToPx(480), minus four dpToPx(16) margins. It does not depend on the
            // measured size.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            val maxWidth = dpToPx(480f)
            val actualWidth = if (screenWidth > maxWidth) maxWidth else screenWidth
            val padding = dpToPx(16f)

            return actualWidth - (padding * 2) - (dpToPx(16f) * 2)
        }
    // 차트 스크롤 가능 여부
    private fun isScrollable(): Boolean {
        // Scrolls once the tempos outnumber the columns that fit at 50 spacing. The space counted
        // is what remains after the left inset (half of dpToPx(46) plus dpToPx(16)) and a
        // dpToPx(36) margin.
        return tempos.size > ((chartWidthOnScreen - (dpToPx(46f) / 2f + dpToPx(16f)) - dpToPx(36f)) / dpToPx(50f)).toInt()
    }

    // region 초기화
    public constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)
    // endregion 초기화

    // Paints
    private val textPainter: Paint by lazyInit {
        // The day labels and the rhythm text both use this paint, so onDraw sets its colour before
        // each kind of drawText.
        Paint().apply {
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimension(R.dimen.common_interval_sc2)
        }
    }
    private val backSwingPainter: Paint by lazyInit {
        Paint().apply {
            color = context.getColor(R.color.common_point_blue)
            strokeWidth = dpToPx(8f)
            style = Paint.Style.STROKE
        }
    }
    private val downSwingBarPainter: Paint by lazyInit {
        Paint().apply {
            color = context.getColor(R.color.common_border_line_gray)
            strokeWidth = dpToPx(8f)
            style = Paint.Style.STROKE
        }
    }
    private val rhythmPainter: Paint by lazyInit {
        Paint().apply {
            color = context.getColor(R.color.common_red)
            strokeWidth = dpToPx(1f)
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val chartHeight: Float = dpToPx(150f)
        val chartCenterHeight: Float = chartHeight / 2f
        val chartTopPadding: Float = dpToPx(24f) // 상단 y 좌표 여유분
        val chartBottomPadding: Float = chartTopPadding // 하단 y 좌표 여유분
        val hundredPointLineY: Float = chartTopPadding // 상단 y 좌표
        val zeroPointLineY: Float = chartHeight - chartBottomPadding // 하단 y 좌표

        val chartWidth: Float = chartWidth // 그래프 View width

        // 기준 선 Paint
        val linePaint: Paint = Paint().apply {
            strokeWidth = dpToPx(1f)
            style = Paint.Style.STROKE
        }

        // 상단 선
        linePaint.color = context.getColor(R.color.common_border_line_gray)

        canvas.drawLine(0f, hundredPointLineY, chartWidth, hundredPointLineY, linePaint)
        // 중앙 선
        linePaint.color = context.getColor(R.color.common_border_line_darkgray1)

        canvas.drawLine(0f, chartCenterHeight, chartWidth, chartCenterHeight, linePaint)
        // 하단 선
        linePaint.color = context.getColor(R.color.common_border_line_darkgray3)

        canvas.drawLine(0f, zeroPointLineY, chartWidth, zeroPointLineY, linePaint)

        // 그래프 시작 x 좌표, 점 간 간격
        val firstGraphX: Float
        val pointSpace: Float = dpToPx(50f)
        if (isScrollable()) {
            // The fixed inset matches the one subtracted in isScrollable. A non-scrolling chart
            // centres its columns the same way the score chart does, but with 50 spacing.
            firstGraphX = dpToPx(16f) + (dpToPx(46f) / 2f)
        } else {
            firstGraphX = (chartWidthOnScreen - dpToPx(20f) - (tempos.size - 1) * pointSpace) / 2f
        }

        // 그래프 그리기
        tempos.forEachIndexed { index: Int, tempo: GFESwingTempo ->
            // 레이블 그리기
            val scoreX: Float = firstGraphX + index * pointSpace
            val labelHeight: Float = textPainter.fontMetrics.bottom - textPainter.fontMetrics.top
            val graphPosition: Int = index + 1

            // Only every fifth column gets a day label, placed one text height below the bottom
            // line. No dashed guide is drawn here.
            if (graphPosition % 5 == 0) {
                val color =  R.color.common_gray4

                textPainter.color = context.getColor(color)

                canvas.drawText(resources.getQuantityString(R.plurals.day, graphPosition, graphPosition), scoreX, labelHeight + zeroPointLineY, textPainter)
            }
            // 막대, 점 y 좌표 계산
            val backswingTime: Int = tempo.backswingTime
            val downswingTime: Int = tempo.downswingTime
            val rhythm: Float = tempo.rhythm
            // The backswing's share of the total time sets where the bar changes colour. For
            // example, backswing 600 and downswing 200 put the split three quarters of the way up.
            val backswingY: Float = valueToY(backswingTime, downswingTime + backswingTime, hundredPointLineY, zeroPointLineY)
            val scoreY: Float = rhythmToY(rhythm, hundredPointLineY, zeroPointLineY)

            // 막대 그리기
            canvas.drawLine(scoreX, backswingY, scoreX, hundredPointLineY, downSwingBarPainter)
            // Blue runs from the bottom line up to the split, and gray runs from the split to the
            // top line, so each column spans the whole chart.
            canvas.drawLine(scoreX, zeroPointLineY, scoreX, backswingY, backSwingPainter)

            // 그래프 점 그리기
            canvas.drawCircle(scoreX, scoreY, dpToPx(4f), rhythmPainter)

            // The rhythm is printed just above the top line as "value : 1". The shared paint is
            // switched back to red here because the day label may have set it to gray.
            val rhythmString: String = TextFormats.formatHundredScaleOneDecimal(tempo.rhythm)
            textPainter.color = context.getColor(R.color.common_red)

            // 리듬 숫자 그리기
            canvas.drawText("$rhythmString : 1", scoreX, hundredPointLineY - dpToPx(4f), textPainter)
            // 선 그래프 그리기
            if (index == 0) {
                // 첫번째 index 는 처리 안함
            } else {
                val beforeScoreX: Float = firstGraphX + (index - 1) * pointSpace
                // The previous dot's y is recomputed from tempos[index - 1], so each red segment
                // links two consecutive rhythm dots.
                val beforeScoreY: Float = rhythmToY(tempos[index - 1].rhythm, hundredPointLineY, zeroPointLineY)
                canvas.drawLine(beforeScoreX, beforeScoreY, scoreX, scoreY, rhythmPainter)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the same width rule as the score chart: when scrolling, the dpToPx(20) that setData
        // removed is added back. The height is always dpToPx(150).
        val calcWidth: Int = (if (isScrollable()) chartWidth + dpToPx(20f) else chartWidth).toInt()

        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)

        val w: Int = when (widthMode) {
            MeasureSpec.AT_MOST -> if (calcWidth > widthSize) widthSize else calcWidth
            MeasureSpec.EXACTLY -> widthSize
            else -> calcWidth
        }
        setMeasuredDimension(w, dpToPx(150f).toInt())
    }

    // Private 함수
    /** 리듬을 그래프 y 좌표로 전환해 반환합니다. */
    private fun rhythmToY(rhythm: Float, startY: Float, endY: Float): Float {
        val height: Float = endY - startY
        if (height <= 0f) {
            return endY
        }
        // The expression reduces to startY + height / (rhythm + 1). Rhythm 3 gives startY +
        // height/4, rhythm 1 the middle line and rhythm 0 the bottom line, so a higher rhythm
        // plots nearer the top.
        return (1f - (1f - 1f / (rhythm + 1))) * height + startY
    }

    /** 전체 중 값의 비율을 막대그래프 y 좌표로 전환해 반환합니다. */
    private fun valueToY(value: Int, total: Int, startY: Float, endY: Float): Float {
        val height: Float = endY - startY
        if (height <= 0f) {
            return endY
        }
        // Rises value / total of the height above endY. onDraw passes backswing plus downswing as
        // total, so non-negative times keep the split between the two lines.
        return endY - value.toFloat() / total * height
    }

    /** 템포 설정하기 */
    fun setData(tempos: List<GFESwingTempo>) {
        this.tempos = tempos
        this.chartWidth = if (isScrollable()) {
            // chartWidthForScroll already clamps to chartWidthOnScreen. This keeps the larger of
            // the two and then subtracts the dpToPx(20) that onMeasure adds back.
            chartWidthForScroll.coerceAtLeast(chartWidthOnScreen) - dpToPx(20f)
        } else {
            chartWidthOnScreen - dpToPx(20f)
        }
    }

    /** A size in dp as this graph draws it; the graph is drawn at scale 1, so the size is kept. */
    fun scaleSize(size: Float): Float = size

    // Functions
    private fun dpToPx(dpValue: Float): Float {
        return dpToPx(this, dpValue)
    }

}
