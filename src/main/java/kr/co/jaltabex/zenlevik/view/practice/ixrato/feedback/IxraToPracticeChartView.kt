/*
 * Draws a swing chart where each point's backSwingSecondTime sets its horizontal position and
 * downSwingSecondTime its vertical one, both scaled by the DalvoVioAxisGrid that setItems builds.
 * Every onDraw first recomputes the plot rectangle from the view size, and the coordinate helpers
 * read that rectangle, so they only give valid pixels during or after a draw. Drawing then layers
 * the borders and alternating grid lines, two value boxes for the last point, a pin at the current
 * time, a reference line from the origin through that pin, and the points, with off-grid points
 * clamped to the edge.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import report.ixrato.chart.DalvoVioAxisGrid
import report.ixrato.chart.DalvoVioPoint
import app.text.formatHundredScaleTwoDecimal
import kotlin.math.max
import kr.co.jaltabex.zenlevik.R
import me.ChartDashedThickPaintProvider as BorderPaintInit
import me.ChartFillPaintProvider as BoxPaintInit
import me.ChartDashedPaintProvider as GridDashPaintInit
import me.ChartThinStrokePaintProvider as GridPaintInit
import me.ChartStrokePaintProvider as HighlightPaintInit
import me.ChartMediumTextPaintProvider as SwingTypeTextPaintInit
import me.ChartLargeTextPaintProvider as TimeTextPaintInit
import me.ChartSmallTextPaintProvider as TimeUnitTextPaintInit
import app.support2.viewDpToPx

class IxraToPracticeChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Axis scale: backSwingRange is the x value at the right edge, downSwingRange the y value at
     * the top edge, and xGridCount and yGridCount the number of cells. Replaced on each non-empty
     * setItems.
     */
    private var range: DalvoVioAxisGrid =
        DalvoVioAxisGrid(0)

    private var items: List<DalvoVioPoint> = emptyList()
    /**
     * Holds −1 until setItems, then progress × markerRatio. It is the pin's x value and the
     * divisor that sets the reference line's slope.
     */
    private var currentTime: Float = -1f
    /**
     * Fixed y value of the pin, and the lowest vertical maximum handed to the axis grid.
     */
    private val markerRatio = 0.275f
    /**
     * Plot corners in pixels, −1 until the first onDraw: plotOrigin is bottom-left and plotEnd
     * top-right, so with y growing downward plotEnd.y is smaller than plotOrigin.y.
     */
    private val plotOrigin = PointF(-1f, -1f)
    private val plotEnd = PointF(-1f, -1f)

    private var plotSize = SizeF(-1f, -1f)

    /**
     * Main-looper handler for the delayed redraw from setItems; onDetachedFromWindow clears
     * everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val boxPadding = this.viewDpToPx(8f).toFloat()
    private val textGap = this.viewDpToPx(6f).toFloat()
    private val cornerRadius = this.viewDpToPx(4f).toFloat()

    /**
     * Each paint is created on first use by its provider, which receives this view.
     */
    private val gridDashPaint: Paint by lazy(GridDashPaintInit(this))
    private val gridPaint: Paint by lazy(GridPaintInit(this))
    private val borderPaint: Paint by lazy(BorderPaintInit(this))
    private val timeTextPaint: Paint by lazy(TimeTextPaintInit(this))
    private val timeUnitTextPaint: Paint by lazy(TimeUnitTextPaintInit(this))
    private val swingTypeTextPaint: Paint by lazy(SwingTypeTextPaintInit(this))
    private val boxPaint: Paint by lazy(BoxPaintInit(this))

    /**
     * When true, onDraw skips the last item altogether, with no guide lines and no marker, because
     * the point loop already stops one item short.
     */
    var suppressLastMarker: Boolean = false

    private var typeface: Typeface? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IxraToPracticeChartView).apply {
            // Reads the first attribute of the IxraToPracticeChartView styleable as a font
            // resource; if unset, typeface stays null and setItems leaves the text paints'
            // typefaces unchanged.
            getResourceId(0, -1)
                .takeIf { it != -1 }
                ?.let { typeface = ResourcesCompat.getFont(context, it) }
            recycle()
        }
    }

    // -------------------------------------------------------------------------
    // 게터
    // -------------------------------------------------------------------------

    private fun getBorderPainter(): Paint {
        return borderPaint
    }

    @JvmName("boxPaintOf")
    private fun getBoxPaint(): Paint {
        return boxPaint
    }

    private fun getGridLineDashPainter(): Paint {
        return gridDashPaint
    }

    private fun getGridLinePainter(): Paint {
        return gridPaint
    }

    @JvmName("swingTypeTextPaintOf")
    private fun getSwingTypeTextPaint(): Paint {
        return swingTypeTextPaint
    }

    @JvmName("timeTextPaintOf")
    private fun getTimeTextPaint(): Paint {
        return timeTextPaint
    }

    @JvmName("timeUnitTextPaintOf")
    private fun getTimeUnitTextPaint(): Paint {
        return timeUnitTextPaint
    }

    // -------------------------------------------------------------------------
    // 좌표 계산
    // -------------------------------------------------------------------------

    private fun timeToX(time: Float): Float {
        // Linear map: time 0 lands on the left axis and backSwingRange on the right. Example: plot
        // starting at x=60, 300 px wide, range 2 s, time 0.5 s gives t=0.25 and x=135.
        val width = plotSize.width
        val t = time / this.range.backSwingRange
        return plotOrigin.x + width * t
    }

    private fun valueToY(value: Float): Float {
        val height = plotSize.height
        val tempoIncrement = value / this.range.downSwingRange
        // Since height equals plotSize.height, this is plotEnd.y + h·(1 − value/range), so 0 maps
        // to the bottom axis and downSwingRange to the top. Example: plotEnd.y=60, h=400, range 1,
        // value 0.25 gives 60 + 400 − 100 = 360.
        return plotEnd.y + (plotSize.height - height * tempoIncrement)
    }

    // -------------------------------------------------------------------------
    // 데이터/상태
    // -------------------------------------------------------------------------

    fun setItems(list: ArrayList<DalvoVioPoint>, progress: Float) {
        // An empty list returns here, keeping the previous items, time and range; maxOf below
        // would throw on an empty list.
        if (list.isEmpty()) return

        // Stores the caller's list object itself, so later changes to it show on the next draw.
        items = list
        // Example: progress 2 gives currentTime 0.55.
        currentTime = progress * markerRatio

        // The maxima include the pin, so the axes reach at least currentTime horizontally and
        // markerRatio vertically.
        val maxTime = max(list.maxOf { it.backSwingSecondTime }, currentTime)
        val maxValue = max(list.maxOf { it.downSwingSecondTime }, markerRatio)

        typeface?.let {
            timeTextPaint.typeface = it
            timeUnitTextPaint.typeface = it
            swingTypeTextPaint.typeface = it
        }

        range = DalvoVioAxisGrid.forSwingRanges(maxTime, maxValue, true)
        invalidate()

        // A second redraw 500 ms later on the main looper, removed on detach so it cannot run
        // after the view leaves its window.
        handler.postDelayed({ invalidate() }, 500)
        this.invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    // -------------------------------------------------------------------------
    // 드로잉
    // -------------------------------------------------------------------------

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        // A 24 dp inset on every side: paddingLeft serves left and right, paddingBottom top and
        // bottom.
        val paddingLeft = this.viewDpToPx(24f).toFloat()
        val paddingBottom = this.viewDpToPx(24f).toFloat()

        plotOrigin.x = paddingLeft
        plotEnd.x = w - paddingLeft
        plotOrigin.y = h - paddingBottom
        plotEnd.y = paddingBottom
        // plotSize 계산
        plotSize = SizeF(plotEnd.x - plotOrigin.x, plotOrigin.y - plotEnd.y)

        // 축 그리기
        canvas.drawLine(plotOrigin.x, plotOrigin.y, plotOrigin.x, plotEnd.y, getBorderPainter())
        canvas.drawLine(plotEnd.x, plotOrigin.y, plotEnd.x, plotEnd.y, getBorderPainter())

        val xCellWidth = (plotEnd.x - plotOrigin.x) / this.range.xGridCount
        for (i in 1 until this.range.xGridCount) {
            val x = plotOrigin.x + xCellWidth * i
            if (i % 2 == 0) {
                canvas.drawLine(x, plotOrigin.y, x, plotEnd.y, getGridLinePainter())
            } else {
                canvas.drawLine(x, plotOrigin.y, x, plotEnd.y, getGridLineDashPainter())
            }
        }

        canvas.drawLine(plotOrigin.x, plotEnd.y, plotEnd.x, plotEnd.y, getBorderPainter())
        canvas.drawLine(plotOrigin.x, plotOrigin.y, plotEnd.x, plotOrigin.y, getBorderPainter())

        val yCellHeight = (plotOrigin.y - plotEnd.y) / this.range.yGridCount
        for (i in 1 until this.range.yGridCount) {
            // The 24 dp term equals plotEnd.y, so these lines step down from the top border one
            // cell at a time.
            val y = yCellHeight * i + this.viewDpToPx(24f)
            if (i % 2 == 0) {
                canvas.drawLine(plotOrigin.x, y, plotEnd.x, y, getGridLinePainter())
            } else {
                canvas.drawLine(plotOrigin.x, y, plotEnd.x, y, getGridLineDashPainter())
            }
        }

        // 박스 UI
        if (items.isNotEmpty()) {
            // Top-left box: the last item's downSwingSecondTime with unit and label, placed
            // boxPadding inside the top-left corner and as wide as the wider of the value run and
            // the label.
            val lastBackValue = items.last().downSwingSecondTime
            val valueStr = formatHundredScaleTwoDecimal(lastBackValue)
            val topLabel = resources.getString(R.string.ixrato_unit)
            val topUnit = resources.getString(R.string.ixrato_second)

            val topTimeWidth = getTimeTextPaint().measureText(valueStr)
            val topUnitWidth = getTimeUnitTextPaint().measureText(topUnit)
            val topTotalValueWidth = topTimeWidth + topUnitWidth
            val topLabelWidth = getSwingTypeTextPaint().measureText(topLabel)
            val topContentWidth = max(topTotalValueWidth, topLabelWidth)

            val topLeft = plotOrigin.x + boxPadding
            val topTop = plotEnd.y + boxPadding
            val topRight = topLeft + topContentWidth + (boxPadding * 2)

            // Ascent is negative, so −(descent + ascent) is a positive height used to step each
            // baseline down.
            val topValueHeight = -(getTimeTextPaint().fontMetrics.run { descent + ascent })
            val topLabelHeight = -(getSwingTypeTextPaint().fontMetrics.run { descent + ascent })
            val topBottom = topTop + boxPadding + topValueHeight + textGap + topLabelHeight + textGap

            val topRect = RectF(topLeft, topTop, topRight, topBottom)
            val topValueCenterX = topRect.centerX()

            canvas.drawRoundRect(topRect, cornerRadius, cornerRadius, getBoxPaint())

            // Value and unit are centred together as one run; the label is centred on its own line
            // below.
            val topValueStartX = topValueCenterX - (topTotalValueWidth / 2)
            val topValueUnitStartX = topValueStartX + topTimeWidth
            val topValueY = topTop + boxPadding + topValueHeight

            canvas.drawText(valueStr, topValueStartX, topValueY, getTimeTextPaint())
            canvas.drawText(topUnit, topValueUnitStartX, topValueY, getTimeUnitTextPaint())
            canvas.drawText(topLabel, topValueCenterX - (topLabelWidth / 2), topValueY + textGap + topLabelHeight, getSwingTypeTextPaint())
        }

        if (items.isNotEmpty()) {
            // The bottom-right box mirrors the top one for backSwingSecondTime, anchored
            // boxPadding inside the bottom-right corner and built upward from its bottom edge.
            val lastBackValue = items.last().backSwingSecondTime

            val valueStr = formatHundredScaleTwoDecimal(lastBackValue)
            val bottomLabel = resources.getString(R.string.ixrato_swing)
            val bottomUnit = resources.getString(R.string.ixrato_second)

            val bottomTimeWidth = getTimeTextPaint().measureText(valueStr)
            val bottomUnitWidth = getTimeUnitTextPaint().measureText(bottomUnit)
            val bottomTotalValueWidth = bottomTimeWidth + bottomUnitWidth
            val bottomLabelWidth = getSwingTypeTextPaint().measureText(bottomLabel)
            val bottomContentWidth = max(bottomTotalValueWidth, bottomLabelWidth)

            val bottomRight = plotEnd.x - boxPadding
            val bottomLeft = bottomRight - bottomContentWidth - (boxPadding * 2)

            val bottomValueHeight = -(getTimeTextPaint().fontMetrics.run { descent + ascent })
            val bottomLabelHeight = -(getSwingTypeTextPaint().fontMetrics.run { descent + ascent })
            val bottomBottom = plotOrigin.y - boxPadding
            val bottomTop = bottomBottom - boxPadding - bottomValueHeight - textGap - bottomLabelHeight - textGap

            val bottomRect = RectF(bottomLeft, bottomTop, bottomRight, bottomBottom)
            val bottomValueCenterX = bottomRect.centerX()

            canvas.drawRoundRect(bottomRect, cornerRadius, cornerRadius, getBoxPaint())

            val bottomValueStartX = bottomValueCenterX - (bottomTotalValueWidth / 2)
            val bottomValueUnitStartX = bottomValueStartX + bottomTimeWidth
            val bottomValueY = bottomTop + boxPadding + bottomValueHeight

            canvas.drawText(valueStr, bottomValueStartX, bottomValueY, getTimeTextPaint())
            canvas.drawText(bottomUnit, bottomValueUnitStartX, bottomValueY, getTimeUnitTextPaint())
            canvas.drawText(bottomLabel, bottomValueCenterX - (bottomLabelWidth / 2), bottomValueY + textGap + bottomLabelHeight, getSwingTypeTextPaint())
        }

        // 현재 핀
        run {
            // Pin at (currentTime, markerRatio), drawn into a square 2·sz on a side. It is drawn
            // even before setItems, while currentTime is −1.
            val cx = timeToX(currentTime)
            val cy = valueToY(markerRatio)
            val sz = this.viewDpToPx(18f)
            val bmp = ContextCompat.getDrawable(context, R.drawable.graph_ic_line)
                ?.toBitmap()
            if (bmp != null && !bmp.isRecycled) {
                val dst = RectF(cx - sz, cy - sz, cx + sz, cy + sz)
                canvas.drawBitmap(bmp, null, dst, null)
            }
        }

        // 기준 마커
        run {
            // rate is the slope, in data units, of a line from the origin through the pin. The
            // line ends where it leaves the grid: at the right edge, unless its height there would
            // pass downSwingRange, in which case at the top edge. Example: pin (0.55, 0.275) gives
            // rate 0.5; with ranges 2 and 0.8, 2 × 0.5 = 1 > 0.8, so it ends at x=1.6, y=0.8.
            val rate = markerRatio / currentTime
            val sx: Float
            val sy: Float
            if (range.backSwingRange * rate > range.downSwingRange) {
                sx = timeToX(range.downSwingRange / rate)
                sy = valueToY(range.downSwingRange)
            } else {
                sx = timeToX(range.backSwingRange)
                sy = valueToY(range.backSwingRange * rate)
            }
            val start = PointF(sx, sy)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                color = resources.getColor(R.color.monkii_textgray_3, null)
                style = Paint.Style.STROKE
                strokeWidth = this@IxraToPracticeChartView.viewDpToPx(1f).toFloat()
            }
            canvas.drawLine(plotOrigin.x, plotOrigin.y, start.x, start.y, paint)
        }

        // 아이템 포인트
        run {
            // 1. 일반 포인트 순회
            for (idx in 0 until items.size - 1) {
                // Visits indices 0 to size − 2, leaving the last item to the block below; a single
                // item draws nothing here.
                val data = items[idx]
                var x = timeToX(data.backSwingSecondTime)
                var y = valueToY(data.downSwingSecondTime)
                var isOutside = false

                // 좌표를 차트 영역 안으로 제한
                if (x < plotOrigin.x) {
                    x = plotOrigin.x
                    isOutside = true
                }
                if (x > plotEnd.x) {
                    x = plotEnd.x
                    isOutside = true
                }
                // y grows downward: more than plotOrigin.y is below the floor, less than plotEnd.y
                // above the top.
                if (y > plotOrigin.y) {
                    y = plotOrigin.y
                    isOutside = true
                }
                if (y < plotEnd.y) {
                    y = plotEnd.y
                    isOutside = true
                }

                // Points are 15 dp icons; a clamped point switches to the up-arrow icon at the
                // edge it was pushed to.
                val r = this.viewDpToPx(7.5f)
                val dst = RectF(x - r, y - r, x + r, y + r)
                val resId = if (isOutside) R.drawable.scoring_graph_ic_primarypoint_up_arrow else R.drawable.scoring_graph_ic_primarypoint
                val bmp = ContextCompat.getDrawable(context, resId)?.toBitmap()
                if (bmp != null && !bmp.isRecycled) {
                    canvas.drawBitmap(bmp, null, dst, null)
                }
            }

            if (suppressLastMarker) return@run

            // 2. 마지막 포인트 처리
            if (items.isNotEmpty()) {
                val last = items.last()
                var currentX = timeToX(last.backSwingSecondTime)
                var currentY = valueToY(last.downSwingSecondTime)
                // The last point tracks each axis on its own, so a guide line can still be drawn
                // along whichever axis stays in range.
                var isOutsideX = false
                var isOutsideY = false

                // 왼쪽 끝 넘어갈 때 -> 왼쪽 축으로 제한
                if (currentX < plotOrigin.x) {
                    currentX = plotOrigin.x
                    isOutsideX = true
                }
                // 오른쪽 끝 넘어갈 때 -> 오른쪽 축으로 제한
                if (currentX > plotEnd.x) {
                    currentX = plotEnd.x
                    isOutsideX = true
                }

                if (currentY > plotOrigin.y) {
                    currentY = plotOrigin.y // 바닥으로
                    isOutsideY = true
                }
                if (currentY < plotEnd.y) {
                    currentY = plotEnd.y // 천장(Top)으로
                    isOutsideY = true
                }

                // A local lazy delegate: the highlight paint is built at most once per draw, and
                // not at all when both guide lines are skipped.
                val dynPaint by lazy(HighlightPaintInit(this))

                // 세로 범위 안일 때 왼쪽 축에서 포인트까지 가로선
                if (!isOutsideY) {
                    canvas.drawLine(plotOrigin.x, currentY, currentX, currentY, dynPaint)
                }

                // 가로 범위 안일 때 아래 축에서 포인트까지 세로선
                if (!isOutsideX) {
                    canvas.drawLine(currentX, plotOrigin.y, currentX, currentY, dynPaint)
                }

                // 아이콘 그리기 (Off Plot이더라도 그림)
                val isCompleteDotInside = !isOutsideX && !isOutsideY
                // The last-point icon, 20 dp across, is used only when both axes are in range;
                // otherwise the up-arrow icon marks the clamped spot.
                val resMarker = if (isCompleteDotInside) R.drawable.scoring_graph_ic_lastpoint else R.drawable.scoring_graph_ic_primarypoint_up_arrow

                val bmp2 = ContextCompat.getDrawable(context, resMarker)?.toBitmap()
                if (bmp2 != null && !bmp2.isRecycled) {
                    val r2 = this.viewDpToPx(10f)
                    val dst = RectF(currentX - r2, currentY - r2, currentX + r2, currentY + r2)
                    canvas.drawBitmap(bmp2, null, dst, null)
                }
            }
        }
    }
}
