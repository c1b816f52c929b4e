/*
 * Draws a swing tempo scatter chart with backswing seconds on the horizontal axis and downswing
 * seconds on the vertical axis. Each onDraw first recomputes the plot rectangle (origin at
 * bottom-left, topRight at top-right) from text metrics and dp margins. toScreenX, toScreenY and
 * projectToChart map data into that rectangle, so they give meaningful pixels only during or after
 * a draw. With an empty swingPoints list the chart shows one user tempo set through
 * setUserSwingTempo, with a pulsing dot driven by dotAnimator. Otherwise it plots the list, the
 * pro reference line and the average ratio line. The set functions store state and call
 * invalidate, leaving all drawing to onDraw.
 */
package kr.co.jaltabex.zenlevik.view.common.dalvovio

import chartpaint.DashedGridPaint
import chartpaint.DashedLinePaint
import chartpaint.LabelTextPaint
import chartpaint.SolidGuidePaint
import chartpaint.StrokeLinePaint
import chartpaint.ValueTextPaint
import app.font.TypefaceLoader
import app.graphics.BitmapConverter
import util.DrawableHelper
import app.support2.UiHelper
import app.text.TextFormats
import report.ixrato.chart.DalvoVioAxisGrid
import report.ixrato.chart.DalvoVioPoint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kotlin.math.max
import kotlin.math.min

/**
 * 리듬 템포 차트 뷰
 */
class DalvoVioView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Paints are created on first use; in both axis methods the solid and dashed grid paints
     * alternate between even and odd grid lines.
     */
    private val gridLineDashPainter: Paint by lazy(DashedLinePaint(this))
    private val gridLinePainter: Paint by lazy(StrokeLinePaint(this))
    /**
     * Used for the four plot border lines drawn by drawXAxis and drawYAxis.
     */
    private val borderPainter: Paint by lazy(
        SolidGuidePaint(this)
    )

    /**
     * gridTextPaint draws the tick labels, and its "0.0" width reserves the label column;
     * stepTextPaint draws the axis titles, and its height reserves their row. Both receive the
     * loaded typeface in setUserSwingTempo.
     */
    private val gridTextPaint: Paint by lazy(LabelTextPaint(this))
    private val stepTextPaint: Paint by lazy(ValueTextPaint(this))

    // 사용자 점선 painter
    private val userDashLinePaint: Paint by lazy(DashedGridPaint(this))

    /**
     * Axis titles are read from resources once, at construction.
     */
    private val xLabel = context.getString(R.string.lbl_backswing_time)
    private val yLabel = context.getString(R.string.lbl_downswing_time)

    // 그래프 영역 정보
    private val origin = PointF(-1f, -1f)
    /**
     * origin is the bottom-left and topRight the top-right corner of the plot in pixels; both stay
     * at -1 until the first onDraw sets them, and every mapping function reads them.
     */
    private val topRight = PointF(-1f, -1f)
    /**
     * Rebuilt in each onDraw as (topRight.x - origin.x, origin.y - topRight.y), so both parts are
     * positive when the view has room.
     */
    private var plotSize = SizeF(-1f, -1f)

    // 그래프 스케일 정보
    private var scale = DalvoVioAxisGrid(0)

    // 사용자의 템포 정보
    private var userBackSwingTime: Float = -1f
    /**
     * Both user times are in seconds, and -1 means unset; onDraw draws the user tempo only when
     * both differ from -1.
     */
    private var userDownswingTime: Float = -1f

    // 사용자의 템포 점 반지름 (애니메이션으로 변함)
    var userDotRadius = UiHelper.viewDpToPx(this, 12f).toFloat()

    /**
     * Kept so it can be cancelled when a new tempo arrives or the view detaches, and restarted on
     * attach.
     */
    private var dotAnimator: ValueAnimator? = null

    // 프로의 템포 정보
    private var proSwingTempo: GFESwingTempo? = null

    // 템포 정보 포인트
    var swingPoints: List<DalvoVioPoint> = emptyList()
    /**
     * In the multi-point mode proRatio is used as the backswing seconds of the pro point, whose
     * downswing is fixed at 0.275 seconds.
     */
    var proRatio: Float = -1f

    /**
     * Set only in init from the styled attribute, then applied to the text paints in
     * setUserSwingTempo.
     */
    private var typeface: Typeface? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DalvoVioView)
        // Index 0 is the first attribute in the DalvoVioView styleable. When it is unset,
        // no custom typeface is loaded.
        val resourceId = array.getResourceId(0, -1)
        if (resourceId != -1) {
            typeface = TypefaceLoader.getTypefaceOrNull(resourceId, context)
        }
        // A TypedArray must be recycled after reading; the typeface is already resolved at this
        // point.
        array.recycle()
    }

    /**
     * 다음 함수는 x정보, y정보를 스크린의 그래프 x,y정보로 변환하도록 돕는 함수이다.
     */
    private fun toScreenX(timeSecond: Float): Float {
        // Linear map from backswing seconds to pixels: 0 lands on origin.x and backSwingRange on
        // topRight.x. With origin.x 100, width 400 and range 2, 0.5 seconds gives 100 + 0.25 * 400
        // = 200.
        return origin.x + (timeSecond / scale.backSwingRange) * plotSize.width
    }

    private fun toScreenY(timeSecond: Float): Float {
        // Screen y grows downward, so the value is flipped: 0 seconds lands on topRight.y +
        // height, which equals origin.y, and downSwingRange lands on topRight.y. With top 10,
        // height 300 and range 1.5, 0.5 seconds gives 10 + 300 - 100 = 210.
        return topRight.y + (plotSize.height - (timeSecond / scale.downSwingRange) * plotSize.height)
    }

    /**
     * 다음 함수는 기울기가 주어졌을 때 그래프 상으로의 more proper한 포인트를 찾기 위함
     */
    private fun projectToChart(slope: Float): PointF {
        // Works in data units. The ray from the origin with the given downswing/backswing slope
        // leaves the plot through either the top edge or the right edge, and this returns that
        // exit point in pixels so ratio lines stop at the border.
        val x = scale.backSwingRange
        val y = scale.downSwingRange

        // Example with ranges 3 and 1: slope 0.5 gives 1.5 > 1, so the ray exits the top at x = 1
        // / 0.5 = 2 seconds; slope 0.25 gives 0.75, so it exits the right edge at 0.75 seconds of
        // downswing.
        return if (slope * x > y) {
            PointF(
                toScreenX(y / slope),
                toScreenY(scale.downSwingRange)
            )
        } else {
            PointF(
                toScreenX(x),
                toScreenY(slope * x)
            )
        }
    }

    /**
     * 차트 스케일 설정
     */
    fun setScaleRange(backSwingRange: Float, downswingRange: Float) {
        // 기본 그래프 범위 설정
        scale = DalvoVioAxisGrid.forSwingRanges(
            backSwingRange, downswingRange, false
        )
        // Redraws so the axes and all mapped points use the new ranges.
        invalidate()
    }

    private fun drawTargetZone(canvas: Canvas) {
        // Band from 0.3 seconds of downswing down to the horizontal axis, spanning the whole plot
        // width.
        val startY = toScreenY(0.3f)

        val rect = RectF(
            origin.x,
            startY,
            topRight.x,
            origin.y
        )

        // A new fill paint is built on every call.
        val paint = Paint()
        paint.color = resources.getColor(R.color.LightBlockCharStirling60, null)
        paint.style = Paint.Style.FILL

        canvas.drawRect(rect, paint)
    }

    private fun drawSwingPoint(
        canvas: Canvas, point: DalvoVioPoint, isOutOfBackswingBound: Boolean,
        isOutOfDownswingBound: Boolean
    ) {
        // 라벨 렌더링
        val inSelected = point.isSelected
        // Label images are picked by point.number - 1, so number must be from 1 to 10; selected
        // points use the _f drawables.
        val bitmapResIds = if (inSelected) {
            listOf(
                R.drawable.num1_f, R.drawable.num2_f, R.drawable.num3_f,
                R.drawable.num4_f, R.drawable.num5_f, R.drawable.num6_f,
                R.drawable.num7_f, R.drawable.num8_f, R.drawable.num9_f, R.drawable.num21_f,
            )
        } else {
            listOf(
                R.drawable.num1, R.drawable.num2, R.drawable.num3,
                R.drawable.num4, R.drawable.num5, R.drawable.num6,
                R.drawable.num7, R.drawable.num8, R.drawable.num9, R.drawable.num21
            )
        }

        // 라벨의 좌표.
        val (x, y) = Pair(toScreenX(point.backSwingSecondTime), toScreenY(point.downSwingSecondTime))

        // If the drawable or bitmap can't be produced, the label is skipped but the dot below is
        // still drawn.
        DrawableHelper.getDrawable(context, bitmapResIds[point.number - 1])
            ?.let { BitmapConverter.toBitmap(it) }
            ?.let { d ->
                val selectedG = UiHelper.dpToPx(this, 2f)
                // selectedG adds a 2dp gap for both selected and unselected points; dotGap, 5dp or
                // 3dp, matches the half size of the selected and unselected dot images drawn
                // later.
                val labelWidth = d.width
                val labelHeight = d.height

                // 점의 크기만큼 라벨을 띄운다.
                val dotGap = if (point.isSelected) UiHelper.dpToPx(this, 5f) else UiHelper.dpToPx(this, 3f)

                // vPadding is the 4dp margin kept between the label and each plot border in the
                // checks below.
                val vPadding = UiHelper.dpToPx(this, 4f)

                // 기본은 점의 오른쪽에 라벨을 둔다.
                val labelLeft = x + dotGap + selectedG
                // right is the label's centre x when the label sits to the right of the dot: half
                // a label width past the gap edge labelLeft.
                val halfWidth = (labelWidth / 2).toFloat()
                val right = labelLeft + halfWidth

                // 오른쪽 경계를 넘으면 점의 왼쪽으로 옮긴다.
                val left = if (labelLeft + labelWidth + vPadding > topRight.x) {
                    x - dotGap - selectedG - halfWidth
                } else {
                    right
                }

                var textDotX = right
                // labelLeft - vPadding is at least 1dp right of x, so for a dot at or right of
                // origin.x this test passes and textDotX takes the value chosen above.
                if (!(labelLeft - vPadding < origin.x)) {
                    textDotX = left
                }

                val halfHeight = (labelHeight / 2).toFloat()
                // bottom is measured from the dot position, not from textDotY, so the lower-border
                // test below uses the label centred on the dot.
                val bottom = y + halfHeight

                var textDotY: Float
                // When a label centred on the dot would cross the top border, it moves below the
                // dot. It is centred horizontally on the dot unless the dot is within vPadding of
                // a side border, and max keeps its top at least selectedG below the border.
                if (y - halfHeight - vPadding < topRight.y) {
                    // 위쪽 경계를 넘으면 점의 아래로 옮긴다.
                    if ((x > origin.x + vPadding) && (x < topRight.x - vPadding)) {
                        textDotX = x
                    }
                    textDotY = max(
                        y + dotGap + selectedG + halfHeight,
                        topRight.y + selectedG + halfHeight
                    )
                } else {
                    textDotY = y
                }

                // This test runs after the top one and overrides it, so a label that would cross
                // the horizontal axis moves above the dot; min keeps its bottom at least selectedG
                // above the axis.
                if (bottom + vPadding > origin.y) {
                    // 아래쪽 경계를 넘으면 점의 위로 옮긴다.
                    if ((x - vPadding > origin.x) && (vPadding + x < topRight.x)) {
                        textDotX = x
                    }
                    textDotY = min(
                        y - dotGap - selectedG - halfHeight,
                        origin.y - selectedG - halfHeight
                    )
                }

                // The bitmap is scaled into a rectangle of about its own size, centred on
                // (textDotX, textDotY).
                canvas.drawBitmap(
                    d, null,
                    RectF(
                        textDotX - halfWidth,
                        textDotY - halfHeight,
                        textDotX + halfWidth,
                        textDotY + halfHeight
                    ), null
                )
            }

        // 포인트 렌더링.
        val dxy = PointF(x, y)
        // Any pinned coordinate selects the dot_1_1_x image whatever the selection; otherwise
        // selection chooses between the two normal images.
        val dotResId = if (point.isSelected) {
            if (isOutOfBackswingBound || isOutOfDownswingBound) {
                R.drawable.dot_1_1_x
            } else {
                R.drawable.dot_1_1_s
            }
        } else {
            if (isOutOfBackswingBound || isOutOfDownswingBound) {
                R.drawable.dot_1_1_x
            } else {
                R.drawable.dot_1_1
            }
        }
        // Selected points get dashed guides to both axes, each skipped when that coordinate was
        // pinned to the border, and a 10dp dot. Unselected points get a 6dp dot and no guides.
        if (point.isSelected) {
            if (!isOutOfBackswingBound) {
                canvas.drawLine(
                    dxy.x, origin.y, dxy.x, dxy.y, userDashLinePaint
                )
            }

            if (!isOutOfDownswingBound) {
                canvas.drawLine(
                    origin.x, dxy.y, dxy.x, dxy.y, userDashLinePaint
                )
            }

            DrawableHelper.getDrawable(context, dotResId)?.let { BitmapConverter.toBitmap(it) }?.let { d ->
                if (!d.isRecycled) {
                    canvas.drawBitmap(
                        d, null,
                        RectF(
                            dxy.x - UiHelper.dpToPx(this, 5f),
                            dxy.y - UiHelper.dpToPx(this, 5f),
                            dxy.x + UiHelper.dpToPx(this, 5f),
                            dxy.y + UiHelper.dpToPx(this, 5f),
                        ), null
                    )
                }
            }
        } else {
            DrawableHelper.getDrawable(context, dotResId)?.let { BitmapConverter.toBitmap(it) }?.let { d ->
                if (!d.isRecycled) {
                    canvas.drawBitmap(
                        d, null,
                        RectF(
                            dxy.x - UiHelper.dpToPx(this, 3f),
                            dxy.y - UiHelper.dpToPx(this, 3f),
                            dxy.x + UiHelper.dpToPx(this, 3f),
                            dxy.y + UiHelper.dpToPx(this, 3f),
                        ), null
                    )
                }
            }
        }
    }

    /**
     * X축 그래프 렌더링
     */
    private fun drawXAxis(canvas: Canvas) {
        // This method builds its own geometry from the canvas size instead of reading origin and
        // topRight, so it must stay in step with the formulas in onDraw.
        val margin = UiHelper.viewIntDpToPx(this, 16)

        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()

        // 글자 영역.
        val gh =
            (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent) * -1f

        // 글자 가로 넓이
        val gw = gridTextPaint.measureText("0.0")

        val sh = (stepTextPaint.fontMetrics.descent + stepTextPaint.fontMetrics.ascent) *
                -1f

        // Same sum as origin.x in onDraw (margin, title height, 8dp, tick label width, 6dp), and
        // endX matches topRight.x, so the vertical borders frame the plot.
        val startX = margin + sh + UiHelper.dpToPx(this, 8f) + gw +
                UiHelper.dpToPx(this, 6f)
        val endX = w - margin

        val startY = UiHelper.dpToPx(this, 6f)
        // The vertical borders run the full height minus 6dp at each end, reaching past the plot
        // into the label area.
        val endY = h - startY

        // start, end.
        canvas.drawLine(
            startX, startY, startX, endY, borderPainter
        )
        canvas.drawLine(
            endX, startY, endX, endY, borderPainter
        )

        // strY is the baseline of the tick labels, above the title row. rowY, where grid lines
        // stop, works out to h - 6dp - sh - 10dp - gh - 6dp, the same value as origin.y.
        val strY = endY - sh - UiHelper.dpToPx(this, 10f)

        val rowY = strY - gh - UiHelper.dpToPx(this, 6f)

        val gridW = endX - startX
        // The plot has xGridCount columns; lines are drawn only for the interior indices 1 to
        // count - 1, since the borders cover 0 and count.
        val stepW = gridW / scale.xGridCount

        for (i in 1 until scale.xGridCount) {
            val x = stepW * i + startX
            // Tick values come from the index alone as i * 0.2, whatever backSwingRange is, so i =
            // 2 passes 0.4 to the formatter. Only even lines get a label and a solid line; odd
            // lines are dashed.
            val t = (i * 0.2).toFloat()

            if (i % 2 == 0) {
                canvas.drawText(
                    TextFormats.formatHundredScaleOneDecimal(t),
                    x - gw / 2f,
                    strY,
                    gridTextPaint
                )

                canvas.drawLine(
                    x,
                    startY, x, rowY, gridLinePainter
                )
            } else {
                canvas.drawLine(
                    x,
                    startY, x, rowY,
                    gridLineDashPainter
                )
            }
        }
        run {
            // The horizontal title is centred on the plot width, with its baseline at endY, 6dp
            // above the bottom of the view.
            val swingGapX = startX + (endX - startX) / 2f
            val swingGapY = endY

            val text = xLabel
            val textWidth = stepTextPaint.measureText(text)

            canvas.drawText(
                text,
                swingGapX - textWidth / 2f,
                swingGapY,
                stepTextPaint
            )
        }
    }

    private fun drawYAxis(canvas: Canvas) {
        // Like drawXAxis, this rebuilds its geometry from the canvas, so endY equals origin.y and
        // startY equals topRight.y from onDraw.
        val margin = UiHelper.viewIntDpToPx(this, 16)

        // width
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()

        val rowStartX = w - margin
        val rowEndX = margin.toFloat()

        // 글자 가로 높이
        val sh = (stepTextPaint.fontMetrics.descent + stepTextPaint.fontMetrics.ascent) * -1f

        // 글자 가로 넓이
        val gw = gridTextPaint.measureText("0.0")

        // 글자 세로 높이
        val gh = (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent) * -1f
        val sw = UiHelper.dpToPx(this, 6f)

        val textGap = UiHelper.dpToPx(this, 10f)
        val startY = UiHelper.dpToPx(this, 6f)
        // endY = h - sh - 10dp - gh - 6dp - 6dp, the same sum onDraw uses for origin.y.
        val endY = h - sh - textGap - gh - sw - startY

        canvas.drawLine(
            rowEndX,
            startY, rowStartX,
            startY,
            borderPainter
        )

        canvas.drawLine(
            rowEndX,
            endY,
            rowStartX,
            endY,
            borderPainter
        )

        // col34g is the left edge of the tick label column, after the rotated title and an 8dp
        // gap. sw3 is one label width and 6dp further right and equals origin.x, so grid lines
        // start at the plot.
        val col34g = rowEndX + sh + UiHelper.dpToPx(this, 8f)

        val sw3 = col34g + gw + UiHelper.dpToPx(this, 6f)

        val gridH = endY - startY
        val stepH = gridH / scale.yGridCount

        // Rows are counted from the top, so the label value is (yGridCount - i) * 0.2: with
        // yGridCount 8, i = 1 gives 1.4 on the top row. Unlike the x axis, every interior row is
        // labelled, and only the solid or dashed choice alternates.
        for (i in 1 until scale.yGridCount) {
            val y = stepH * i + startY

            val t: Float = ((scale.yGridCount - i) * 0.2).toFloat()
            // Adding half the text height to the line y puts the label's vertical centre on the
            // grid line.
            canvas.drawText(
                TextFormats.formatHundredScaleOneDecimal(t),
                col34g,
                y + gh / 2f,
                gridTextPaint
            )

            // 그리드.
            if (i % 2 == 0) {
                canvas.drawLine(
                    sw3,
                    y, rowStartX,
                    y,
                    gridLinePainter
                )
            } else {
                canvas.drawLine(
                    sw3,
                    y, rowStartX,
                    y,
                    gridLineDashPainter
                )
            }
        }

        run {
            // save and restore keep the rotation from affecting later drawing in onDraw.
            canvas.save()
            // 원점 기준으로 회전하므로 x는 음수 방향으로 그린다.
            canvas.rotate(-90f, 0f, 0f)
            val lx = UiHelper.viewIntDpToPx(this, 16)
            val lh = (stepTextPaint.fontMetrics.descent + stepTextPaint.fontMetrics.ascent) * -1f

            val text = yLabel
            val textWidth = stepTextPaint.measureText(text)

            // After rotating by -90 about (0,0), a point drawn at (a, b) appears on screen at (b,
            // -a), and the text runs upward. Starting at a = -(textWidth/2 + plot centre y)
            // centres the title on the plot's vertical middle, and b = 16dp + text height places
            // it in the left margin.
            canvas.drawText(text, -(textWidth / 2f + (gridH / 2f + startY)), lx + lh, stepTextPaint)
            canvas.restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The plot rectangle is recomputed every frame from the current size and text metrics,
        // before anything maps data to pixels.
        val w = width.toFloat()
        val h = height.toFloat()

        // 글자 가로 높이
        val sh = (stepTextPaint.fontMetrics.descent + stepTextPaint.fontMetrics.ascent) * -1f

        // 글자 가로 넓이
        val gw = gridTextPaint.measureText("0.0")

        // 글자 세로 높이
        val gh = (gridTextPaint.fontMetrics.descent + gridTextPaint.fontMetrics.ascent) * -1f
        val sw = UiHelper.dpToPx(this, 8f)
        val sw2 = UiHelper.dpToPx(this, 6f)
        val sw3 = UiHelper.viewIntDpToPx(this, 16)

        // Left edge: 16dp margin, title height, 8dp, tick label width and 6dp; the right edge
        // keeps a 16dp margin.
        origin.x = sw3 + sh + sw + sw2 + gw
        topRight.x = w - sw3

        val sh2 = UiHelper.dpToPx(this, 6f)

        val hVer34g = UiHelper.dpToPx(this, 6f)

        // The bottom edge leaves room for the tick labels, the title and their gaps; the top edge
        // is 6dp below the view top.
        origin.y = h - gh - sh - UiHelper.dpToPx(this, 10f) - hVer34g - sh2
        topRight.y = sh2

        plotSize = SizeF(
            topRight.x - origin.x,
            origin.y - topRight.y
        )

        // An empty swingPoints list selects the single-user mode. A non-empty one selects the
        // multi-point mode, which ignores the user tempo fields and proSwingTempo.
        if (this.swingPoints.isEmpty()) {

            // 템포 비율 1:4 ~ 1:3 구간을 보여주기 위함
            if ((userBackSwingTime != -1f) && (this@DalvoVioView.userDownswingTime != -1f)) {
                this.drawTargetZone(canvas)

                // y1 and y2 are the downswing values of the 1:4 and 1:3 ratio lines at the right
                // edge, both taken from backSwingRange.
                val y1 = toScreenY(scale.backSwingRange / 4f)

                val y2 = toScreenY(scale.backSwingRange / 3f)

                // Paint's default FILL style is kept, so the closed path is drawn as a filled
                // wedge between the two ratio lines.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                    strokeWidth = UiHelper.dpToPx(this@DalvoVioView, 1f).toFloat()
                    strokeCap = Paint.Cap.ROUND
                    color = resources.getColor(R.color.PrimaryDisable60, null)
                }
                val path = Path().apply {
                    reset()

                    moveTo(
                        origin.x, origin.y
                    )

                    lineTo(
                        topRight.x, y1
                    )

                    // If the 1:3 line would be above the plot at the right edge, the wedge turns
                    // through the top-right corner and runs along the top to where that line meets
                    // it. Example: ranges 4.8 and 1.2 give 1.6 > 1.2, so the path goes to the
                    // corner and then to x at 3.6 seconds.
                    if (scale.backSwingRange / 3f > this@DalvoVioView.scale.downSwingRange) {
                        this.lineTo(topRight.x, topRight.y)
                        this.lineTo(
                            toScreenX(this@DalvoVioView.scale.downSwingRange * 3f), topRight.y
                        )
                    } else {
                        this.lineTo(topRight.x, y2)
                    }

                    close()
                }

                canvas.drawPath(path, paint)
            }

            // 그래프 그려줌.
            drawXAxis(canvas)
            drawYAxis(canvas)

            // 프로 템포 렌더링.
            proSwingTempo?.let {
                // Pro tempo values are divided by 1000 to match the seconds the mapping functions
                // take; setUserSwingTempo converts the user tempo the same way.
                val x = toScreenX(it.backswingTime / 1000f)
                val y = toScreenY(it.downswingTime / 1000f)

                DrawableHelper.getDrawable(context, R.drawable.ic_rhythm_pro_time)
                    ?.let { drawable -> BitmapConverter.toBitmap(drawable) }
                    ?.let { d ->
                        if (!d.isRecycled) {
                            val r = UiHelper.dpToPx(this@DalvoVioView, 4f)
                            canvas.drawBitmap(d, null, RectF(x - r, y - r, x + r, y + r), null)
                        }
                    }
            }

            // 사용자 템포 렌더링.
            val backSwing = userBackSwingTime
            if (backSwing != -1f) {
                val downSwing = userDownswingTime
                if (downSwing != -1f) {
                    // The fixed bounds are 4.8 seconds of backswing and 1.6 seconds of downswing;
                    // a value equal to a bound still counts as inside.
                    if (!(backSwing > 4.8f) && !(downSwing > 1.6f)) {
                        // 사용자 포인트의 이미지를 그려주기 위함.
                        val x = toScreenX(backSwing)
                        val y = toScreenY(userDownswingTime)

                        // The user's downswing/backswing ratio becomes the slope of a line from
                        // the origin, which projectToChart stops at the plot border.
                        val slope = (userDownswingTime / userBackSwingTime)

                        val projected = this@DalvoVioView.projectToChart(slope)

                        // 기울기 그어줌.
                        val px1Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                            color = resources.getColor(R.color.BlurraoAccentSecondaryGray, null)
                            style = Paint.Style.STROKE
                            strokeWidth = UiHelper.dpToPx(this@DalvoVioView, 1f).toFloat()
                            strokeCap = Paint.Cap.ROUND
                        }

                        canvas.drawLine(
                            origin.x, origin.y, projected.x, projected.y,
                            px1Paint
                        )

                        // 점선을 그어준다.
                        canvas.drawLine(
                            x, origin.y, x, y, userDashLinePaint
                        )

                        canvas.drawLine(
                            origin.x, y, x, y, userDashLinePaint
                        )

                        // 원 렌더링.
                        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                            color = resources.getColor(R.color.LightAlertNowDefault60, null)
                            style = Paint.Style.FILL
                        }

                        // userDotRadius changes on each animation frame, so this circle pulses
                        // under the fixed 8dp dot image drawn next.
                        canvas.drawCircle(
                            x, y, userDotRadius, circlePaint
                        )

                        DrawableHelper.getDrawable(context, R.drawable.dot_1_1)
                            ?.let { BitmapConverter.toBitmap(it) }
                            ?.let { img ->
                                if (false == img.isRecycled) {
                                    val margin = UiHelper.dpToPx(this@DalvoVioView, 4f)
                                    val rect = RectF(
                                        x - margin,
                                        y - margin,
                                        x + margin,
                                        y + margin
                                    )

                                    canvas.drawBitmap(
                                        img, null, rect, null
                                    )
                                }
                            }
                    } else {
                        // 범위를 벗어난 값은 경계에 고정.
                        val screenX = if (backSwing > 4.8f) {
                            // Each coordinate is clamped on its own, so only the one beyond its
                            // bound is pinned to the border.
                            toScreenX(4.8f)
                        } else {
                            toScreenX(backSwing)
                        }

                        val screenY = if (userDownswingTime > 1.6f) {
                            toScreenY(1.6f)
                        } else {
                            toScreenY(userDownswingTime)
                        }

                        // 사용자 포인트의 이미지를 그려주기 위함.
                        DrawableHelper.getDrawable(context, R.drawable.dot_1_1_x)
                            ?.let { BitmapConverter.toBitmap(it) }
                            ?.let { img ->
                                if (false == img.isRecycled) {
                                    val margin = UiHelper.dpToPx(this@DalvoVioView, 5f)
                                    val rect = RectF(
                                        screenX - margin,
                                        screenY - margin,
                                        screenX + margin,
                                        screenY + margin
                                    )

                                    canvas.drawBitmap(
                                        img, null, rect, null
                                    )
                                }
                            }

                        // An out-of-range tempo is shown with the x dot and a message centred on
                        // the plot, with no ratio line or guides.
                        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                            color = resources.getColor(R.color.PrimaryDefault, null)
                            textSize = UiHelper.dpToPx(this@DalvoVioView, 16f).toFloat()
                        }

                        val text = resources.getString(R.string.msg_rhythm_tempo_too_slow)

                        val x = origin.x + (topRight.x - origin.x) / 2f - textPaint.measureText(text) / 2f
                        val y = origin.y + (topRight.y - origin.y) / 2f - (stepTextPaint.fontMetrics.descent +
                                stepTextPaint.fontMetrics.ascent) / 2f

                        canvas.drawText(
                            text, x, y, textPaint
                        )
                    }
                }
            }
        } else {
            // 그래프 그려줌.
            drawTargetZone(canvas)
            drawXAxis(canvas)

            // Y 축 보여주기 위해.
            drawYAxis(canvas)

            // out of bound reference array.
            val outOfBoundPoints = swingPoints.filter { point ->
                point.backSwingSecondTime > 4.8f || point.downSwingSecondTime > 1.6f
            }.toMutableList()

            // out of bound point가 있다면 경계에 고정해서 그려야함.
            if (outOfBoundPoints.isNotEmpty()) {
                // Each out-of-bound point is drawn as a copy pinned to the 4.8 and 1.6 second
                // borders, with flags telling drawSwingPoint which coordinate was pinned; the list
                // entries themselves are not modified.
                outOfBoundPoints.forEach {
                    drawSwingPoint(canvas, it.copy(
                        backSwingSecondTime = if (it.backSwingSecondTime > 4.8f) 4.8f else it.backSwingSecondTime,
                        downSwingSecondTime = if (it.downSwingSecondTime > 1.6f) 1.6f else it.downSwingSecondTime
                    ), (it.backSwingSecondTime > 4.8f), (it.downSwingSecondTime > 1.6f))
                }
            }

            // 프로 포인트 이미지.
            let {
                // The pro point sits at proRatio seconds of backswing and a fixed 0.275 seconds of
                // downswing, and its line uses slope 0.275 / proRatio so it passes through that
                // point.
                val x = toScreenX(proRatio)
                val y = toScreenY(0.275f)

                // pro 포인트의 이미지를 그려주기 위함.
                DrawableHelper.getDrawable(context, R.drawable.testing_round)
                    ?.let { drawable -> BitmapConverter.toBitmap(drawable) }
                    ?.let { img ->
                        if (false == img.isRecycled) {
                            val margin = UiHelper.dpToPx(this@DalvoVioView, 8f)
                            val rect = RectF(
                                x - margin,
                                y - margin,
                                x + margin,
                                y + margin
                            )

                            canvas.drawBitmap(
                                img, null, rect, null
                            )
                        }
                    }

                val projected = this@DalvoVioView.projectToChart(0.275f / proRatio)

                // 기울기 그어줌.
                val px1Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                    color = resources.getColor(R.color.PrimaryNormal, null)
                    style = Paint.Style.STROKE
                    strokeWidth = UiHelper.dpToPx(this@DalvoVioView, 1f).toFloat()
                }

                canvas.drawLine(
                    origin.x, origin.y, projected.x, projected.y,
                    px1Paint
                )
            }

            // y / x 해서 average fn을 수행해야 함.
            swingPoints.forEach {
                // The rhythm field of each point is overwritten on every draw with its own
                // downswing/backswing ratio, using the unclamped times.
                it.rhythm = (it.downSwingSecondTime / it.backSwingSecondTime)
            }
            // average() returns a Double, which is converted to Float for the slope; the list is
            // non-empty in this branch.
            val avg = swingPoints.map { it.rhythm }.average()
            let {
                val projected = this@DalvoVioView.projectToChart(avg.toFloat())

                // 기울기 그어줌.
                val px1Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                    color =
                        resources.getColor(R.color.BlurraoAccentSecondaryGray, null)
                    style = Paint.Style.STROKE
                    strokeWidth = UiHelper.dpToPx(this@DalvoVioView, 1f).toFloat()
                }

                canvas.drawLine(
                    origin.x, origin.y, projected.x, projected.y,
                    px1Paint
                )
            }
            // bound 1.6, 4.8 안에 존재하는 정도만 그려야 함.
            val graphPoints = swingPoints
                .filter { (it.backSwingSecondTime <= 4.8f) && (it.downSwingSecondTime <= 1.6f) }.toMutableList()

            // 그려야 할 그래프 포인트가 존재한다면.
            if (graphPoints.isNotEmpty()) {
                // 선택되지 않은 포인트 먼저 그래프로 그려 주어야 함.
                val noSelectedGraphPoints = graphPoints.filter { it.isSelected.not() }.toMutableList()
                // Unselected in-range points are drawn before the selected ones, so a selected
                // point with its guides and label ends up on top.
                noSelectedGraphPoints.forEach {
                    drawSwingPoint(canvas, it, false, false)
                }
            }

            // 선택된 포인트는 경계에 고정해서 마지막에 그린다.
            swingPoints.filter { it.isSelected }.forEach {
                // The flags are taken from the unclamped times before the copy pins them, so
                // drawSwingPoint can choose the x dot and skip guides.
                val (selectedXClamp, selectedYClamp) = Pair(it.backSwingSecondTime > 4.8f, it.downSwingSecondTime > 1.6f)
                drawSwingPoint(canvas, it.copy(
                    backSwingSecondTime = if (it.backSwingSecondTime > 4.8f) 4.8f else it.backSwingSecondTime,
                    downSwingSecondTime = if (it.downSwingSecondTime > 1.6f) 1.6f else it.downSwingSecondTime
                ), selectedXClamp, selectedYClamp)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the pulse when the view returns to a window, because onDetachedFromWindow
        // cancels it and a cancelled animator is no longer started.
        dotAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener from writing the radius and invalidating while the
        // view is detached.
        dotAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Stored for the single-user mode only; the multi-point mode reads proRatio instead.
     */
    fun setProSwingTempo(proSwingTempo: GFESwingTempo) {
        this.proSwingTempo = proSwingTempo
        invalidate()
    }

    fun setUserSwingTempo(
        userSwingTempo: GFESwingTempo
    ) {
        // Swing Tempo를 계산해보고 X축 Y축 최댓값을 설정한다.
        if (userSwingTempo.isInitialized().not()) {
            // An uninitialized tempo only resets the scale; the stored user times and any running
            // animator keep their previous state.
            setScaleRange(-1f, -1f)
            invalidate()
            return
        }

        // Incoming times are divided by 1000 before storing, giving the seconds used by the bounds
        // checks and the mapping.
        userBackSwingTime = userSwingTempo.backswingTime / 1000f
        userDownswingTime = userSwingTempo.downswingTime / 1000f

        // The typeface from the layout attribute reaches the text paints only through this call.
        this@DalvoVioView.typeface?.let {
            stepTextPaint.typeface = it
            gridTextPaint.typeface = it
        }

        // The axis scale is derived from the user's own times, so the chart ranges follow the
        // latest tempo.
        setScaleRange(
            backSwingRange = userBackSwingTime,
            downswingRange = userDownswingTime
        )

        // Any previous pulse is stopped and dropped before a new one may be created, so at most
        // one animator updates userDotRadius.
        dotAnimator?.cancel()
        dotAnimator = null

        // 범위 안에 있을 때만 점 크기 애니메이션을 한다.
        if (!(userBackSwingTime > 4.8f) && !(userDownswingTime > 1.6f)) {
            val start = UiHelper.dpToPx(this@DalvoVioView, 12f)
            val end = UiHelper.dpToPx(this@DalvoVioView, 4f)
            // The radius goes from 12dp to 4dp and back over 1.5 seconds, and repeatCount -1
            // repeats it without end; each frame writes userDotRadius and redraws.
            dotAnimator = ValueAnimator.ofFloat(start, end, start).apply {
                duration = 1500L
                repeatCount = -1

                addUpdateListener {
                    userDotRadius = it.animatedValue as Float
                    invalidate()
                }
            }.also { it.start() }
        }

        // Redraws even when no animator was started, so an out-of-range tempo still appears.
        invalidate()
    }
}
