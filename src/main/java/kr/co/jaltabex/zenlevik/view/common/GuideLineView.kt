/*
 * Draws swing guide overlays (lines, head circles and angle labels) from render items that a
 * GFERenderItemGenerator supplies. A caller passes in the generator, the pose direction and a flag
 * holder through setRenderData, then turns drawing on with setGuideLineVisible. onDraw then asks
 * the generator for each guideline type whose flag is set and whose step is allowed, and sends
 * every item to drawItem. Every item point goes through transformPoint, which applies the ROI
 * scale and offset from updateRoiTransform, then mirroring and the move offset. The drawing
 * helpers all draw on the canvas field that onDraw stores at its start, so they belong inside a
 * draw pass.
 */
package kr.co.jaltabex.zenlevik.view.common

import app.delegate.DelegateHolder
import app.paint.GuideDashPaint
import app.paint.GuideDashPaintCompact
import app.paint.GuideFillButtPaint
import app.paint.GuideFillLargeTextPaint
import app.paint.GuideFillPaint
import app.paint.GuideFillSmallTextPaint
import app.paint.GuideFillTinyTextPaint
import app.paint.GuidePlainFillPaint
import app.paint.GuideStrokeLargeTextPaint
import app.paint.GuideStrokeRoundPaint
import app.paint.GuideStrokeSmallTextPaint
import app.paint.LineStyle
import app.paint.RotationTarget
import app.support2.UiHelper
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import pose.PoseAngleType
import problem.ProblemType
import androidx.core.math.MathUtils as FloatMath
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.RenderType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItemGenerator
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingGuidelineType

/**
 * The (Context, AttributeSet?) constructor lets the view be inflated from a layout file as well as
 * built in code.
 */
class GuideLineView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    // 렌더 아이템 관련 데이터
    private var renderItemGenerator: GFERenderItemGenerator? = null

    // 포즈 방향 (정면, 측면), 스텝 아이디 (어드레스, 백스윙 등)
    var poseDirection = GFEPoseDirection.NONE
        /**
         * Set only through setRenderData; FRONT or SIDE decides which guideline groups onDraw
         * draws and which flags updateAnalysisItems and setCurrentProblemAssistLine turn on.
         */
        private set
    /**
     * Step used to fetch the current-head, spine, shoulder, hip and spine-degree guidelines; while
     * it is NONE, none of those groups is drawn.
     */
    private var stepId = GFEStepId.NONE

    // 좌우 반전 여부
    var mirrored = false

    /**
     * Head circle radius in pixels, where -1 means not yet captured; the first kCircle item drawn
     * stores its value here, later circles reuse it, and nothing in this class resets it.
     */
    private var headLineValue = -1.0f

    // ROI 관련 Data
    private var roi = GFERoi()
    /**
     * Fraction of the reference frame that the ROI covers, set by setRoi; it is the numerator of
     * roiSizeScale and also shrinks the margins in roiOffset.
     */
    private var roiScale = 1.0f

    /**
     * Starts as the identity (unit scale, zero offset), so transformPoint returns points unchanged
     * until updateRoiTransform succeeds.
     */
    private val roiSizeScale = PointF(1.0f, 1.0f)
    /**
     * Absolute offset in reference pixels, added to a point before it is multiplied by
     * roiSizeScale.
     */
    private val roiOffset = PointF(0.0f, 0.0f)

    // 가이드라인 노출 여부
    private var guideLineVisible = false

    /**
     * Placeholder until onDraw stores the canvas of the running draw pass; drawItem, drawBall,
     * drawLayout and drawDegreeLabel all draw on whatever canvas this field last received.
     */
    private var canvas = Canvas()
    /**
     * Set by setRenderData and never cleared here; onDraw returns before drawing anything while it
     * is false.
     */
    private var hasGuideLineData = false

    /**
     * Loaded on first use and placed under every angle label, both as the outlined copy and as the
     * filled addressLayout.
     */
    private val addressString: String by lazy { context.getString(R.string.guideline_delete_all) }

    // 그리기 전용 Paint
    private val linePainter: Paint by lazy(GuideFillButtPaint(this))
    /**
     * Paints are shared by all items: drawItem and drawBall overwrite the color, and for lines the
     * stroke width, right before each use, so those properties never carry over from the previous
     * item.
     */
    private val headLinePainter: Paint by lazy(GuideStrokeRoundPaint(this))
    private val headLineDashPainter: Paint by lazy(GuideDashPaintCompact(this))
    private val dashLinePainter: Paint by lazy(GuideDashPaint(this))
    private val ballPainter: Paint by lazy(GuideFillPaint(this))

    // 각도 텍스트, 외곽선 및 배경 Paint
    private val degreeTextPaint: TextPaint by lazy(GuideFillLargeTextPaint(this))
    /**
     * The border paint also measures the degree text in drawDegreeLabel and measureDegreeText, so
     * label width and height follow the outlined glyphs.
     */
    private val degreeBorderPaint: TextPaint by lazy(GuideStrokeLargeTextPaint(this))
    private val degreeTypeTextPaint: TextPaint by lazy(GuideFillTinyTextPaint(this))
    /**
     * Fill for the rounded box drawn behind the angle title.
     */
    private val degreeTypeBoundaryPaint: Paint by lazy(GuidePlainFillPaint(this))
    private val degreeAddressTextPaint: TextPaint by lazy(GuideFillSmallTextPaint(this))
    /**
     * Paint for the outline copy of the address text, which is drawn underneath the filled copy.
     */
    private val degreeAddressBoundaryPaint: TextPaint by lazy(GuideStrokeSmallTextPaint(this))

    // 비디오 분석 항목 visible을 true 처리
    private fun setVideoAnalysisItemTypeVisible(item: PoseAngleType) {
        // Only adds a flag; callers clear the holder first when they want a fresh set.
        guideLineWrapper.setItemFlag(item, true)
    }

    /**
     * Reports the flag from setGuideLineVisible, not the View's own visibility.
     */
    fun getIsVisibility(): Boolean = guideLineVisible

    fun setGuideLineVisible(visible: Boolean) {
        guideLineVisible = visible
        // A redraw is needed because onDraw returns early while the flag is false.
        invalidate()
    }

    fun setRenderData(
        protocolAdapter: GFERenderItemGenerator?,
        poseDirection: GFEPoseDirection,
        videoAnalysisGuideLineWrapper: DelegateHolder
    ) {
        renderItemGenerator = protocolAdapter
        this.poseDirection = poseDirection
        // Replaces the holder object itself, so flags set on the previous holder no longer affect
        // drawing.
        guideLineWrapper = videoAnalysisGuideLineWrapper
        // Until this runs at least once, onDraw draws nothing even when visible.
        hasGuideLineData = true
        invalidate()
    }

    private fun updateRoiTransform() {
        // Leaves scale and offset unchanged (at first the identity) while the reference size is
        // zero or the ROI is not initialised; onLayout calls this again later.
        if (roi.refSize.width == 0f || roi.refSize.height == 0f || !roi.isInit()) {
            return
        }

        // Example: roiScale 0.5 with roi.size.width 0.25 gives an x scale of 2.
        roiSizeScale.x = roiScale / roi.size.width // 전체 너비에 대한 좌우 크기 비율
        roiSizeScale.y = roiScale / roi.size.height // 전체 높이에 대한 상하 크기 비율
        // Example: start.x 0.1, roiScale 0.5, refSize.width 1000 gives (1 - 0.2 - 0.5) * 0.5 *
        // 1000 = 150 px, added to x before scaling.
        roiOffset.x =
            (1.0f - 2 * roi.start.x - roiScale) * 0.5f * roi.refSize.width // 전체 너비 대비 좌우 여백(absolute)
        roiOffset.y =
            (1.0f - 2 * roi.start.y - roiScale) * 0.5f * roi.refSize.height // 전체 높이 대비 상하 여백(absolute)

        // Redraws only when the transform actually changed; the early return above skips this.
        invalidate()
    }

    /**
     * The values are stored even when the ROI is not ready; they are applied when onLayout next
     * calls updateRoiTransform.
     */
    fun setRoi(roiParams: GFERoi, scale: Float) {
        roi = roiParams
        roiScale = scale

        updateRoiTransform()
    }

    // 좌우 반전과 이동/ROI를 모두 고려하여 좌표 변환
    private fun transformPoint(point: PointF): PointF {
        with(point) {
            // The identity transform is detected by comparing against exact values. With no offset,
            // unit scale, no mirroring and no move offset, the same PointF instance is returned,
            // not a copy, so callers must not mutate the result.
            if (mirrored || movePoint.x != 0f || movePoint.y != 0f ||
                roiOffset.x != 0f || roiOffset.y != 0f || roiSizeScale.x != 1f || roiSizeScale.y != 1f) {
                // Mirroring happens here only when movePoint.x is zero: x becomes (width - x +
                // offset) * scale, so with no ROI a width of 1000 and an x of 200 give 800. When
                // movePoint.x is non-zero, x is left unmirrored and the label helpers flip it
                // themselves; movePoint.y is always added to y.
                if (mirrored) {
                    return PointF(
                        if (isMovePointZero()) (width - x + roiOffset.x) * roiSizeScale.x
                        else (x + roiOffset.x) * roiSizeScale.x + movePoint.x,
                        (y + roiOffset.y) * roiSizeScale.y + movePoint.y,
                    )
                } else {
                    // Example: x 100, offset 150, scale 2, move 10 gives (100 + 150) * 2 + 10 =
                    // 510.
                    return PointF(
                        (x + roiOffset.x) * roiSizeScale.x + movePoint.x,
                        (y + roiOffset.y) * roiSizeScale.y + movePoint.y
                    )
                }
            } else {
                return point
            }
        }
    }

    // 각도 텍스트를 그리기 위한 Layout 형태의 변수 생성
    private fun createLayout(
        text: String, textPaint: TextPaint,
        isTypeTitle: Boolean
    ): StaticLayout {
        // Titles are capped at 82dp and other text at 90dp; the pixel value is used as the integer
        // layout width.
        val maxWidth =
            if (isTypeTitle) UiHelper.viewDpToPx(this, 82.0f)
            else UiHelper.viewDpToPx(this, 90.0f)

        // First pass at the cap with at most two lines, ellipsizing the rest; it serves only to
        // learn the line count and the line widths.
        val rawLayout =
            StaticLayout.Builder.obtain(text, 0, text.length, textPaint, maxWidth).setAlignment(
                Layout.Alignment.ALIGN_CENTER
            ).setMaxLines(2).setEllipsize(TextUtils.TruncateAt.END).build()

        // Width of the widest laid-out line, never above the cap; for example, lines of 120 and 95
        // px under a 270 px cap give 120.
        val size = Math.min(maxWidth, (0 until rawLayout.lineCount).maxOf {
            rawLayout.getLineWidth(it).toInt()
        })

        // Second pass at the measured width plus 2dp, so the layout hugs its text and its width
        // can size the title box. The first pass's line count is kept as maxLines, so the narrower
        // width ellipsizes text instead of adding a line.
        return StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            textPaint,
            size + UiHelper.viewIntDpToPx(this, 2)
        )
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setMaxLines(rawLayout.lineCount)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
    }
    // 텍스트 형태의 layout을 그리는 함수
    private fun drawLayout(layout: StaticLayout, x: Float, y: Float) {
        // save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        canvas.save()
        // Centres the layout on (x, y). When mirrored with a non-zero movePoint.x, the centre
        // moves to width - x: a width of 1000, an x of 200 and a layout 100 wide put the left edge
        // at 750.
        canvas.translate(
            if (mirrored && !isMovePointZero()) width - (x + layout.width / 2) else x - layout.width / 2,
            y - layout.height / 2
        )
        layout.draw(canvas)
        canvas.restore()
    }

    // 각도 값, 항목명 박스, 주소 텍스트를 그리는 함수
    private fun drawDegreeLabel(
        degreeText: String, typeLayout: StaticLayout,
        addressLayout: StaticLayout, x: Float, y: Float
    ) {
        // The baseline of the angle number sits 3dp above the label's centre y.
        val degreeLabelY = y - UiHelper.viewIntDpToPx(this, 3)
        // Measured with the border paint so that both copies share one centred start x.
        var degreeLabelWidth = degreeBorderPaint.measureText(degreeText)

        // The outlined copy goes first, so the filled copy drawn next at the same spot lies on top
        // of it.
        canvas.drawText(
            degreeText,
            if (mirrored && !isMovePointZero()) canvas.width - (degreeLabelWidth / 2.0f + x)
            else x - degreeLabelWidth / 2.0f,
            degreeLabelY, degreeBorderPaint
        )
        canvas.drawText(
            degreeText,
            if (mirrored && !isMovePointZero()) canvas.width - (degreeLabelWidth / 2.0f + x)
            else x - degreeLabelWidth / 2.0f,
            degreeLabelY, degreeTextPaint
        )

        // The centre of the title row is half the title height plus 4dp below y.
        val typeRowY = y + typeLayout.height / 2 + UiHelper.viewIntDpToPx(this, 4)

        // 항목명 텍스트 배경 박스
        val freeSpace = UiHelper.viewDpToPx(this, 4.0f).toFloat()
        // The box extends 4dp past the title layout on each side; in the mirrored case both edges
        // are measured from width - x.
        val degreeTypeBoundaryRect = RectF(
            if (mirrored && !isMovePointZero()) width - (x - typeLayout.width / 2 - freeSpace)
            else x - typeLayout.width / 2 - freeSpace,
            typeRowY - typeLayout.height / 2,
            if (mirrored && !isMovePointZero()) width - ((typeLayout.width / 2 + x) + freeSpace)
            else typeLayout.width / 2 + x + freeSpace,
            typeLayout.height / 2 + typeRowY
        )
        // Corner radius of 4dp, the same as the side padding.
        val r = UiHelper.viewDpToPx(this, 4.0f).toFloat()
        canvas.drawRoundRect(
            degreeTypeBoundaryRect,
            r, r,
            degreeTypeBoundaryPaint
        )

        // Places the title layout's top-left corner inside the box; save and restore undo the
        // translation afterwards.
        canvas.save()
        canvas.translate(
            if (mirrored && !isMovePointZero()) width - (typeLayout.width / 2 + x)
            else x - typeLayout.width / 2,
            typeRowY - typeLayout.height / 2
        )
        typeLayout.draw(canvas)
        canvas.restore()

        // The address row centre is placed directly under the title row, with no gap.
        val addressRowY = typeRowY + typeLayout.height / 2 + addressLayout.height / 2

        // 주소 텍스트의 외곽선용 layout을 먼저 그린 뒤 그 위에 본문 텍스트를 그림
        val rawLayout = createLayout(addressString, degreeAddressBoundaryPaint, false)

        // The outline layout is rebuilt from addressString on every call and drawn before the
        // filled addressLayout. Both go through drawLayout, so they share the same centring and
        // mirroring.
        drawLayout(rawLayout, x, addressRowY)
        drawLayout(addressLayout, x, addressRowY)
    }

    // 점 위치에 원을 그리는 함수
    private fun drawBall(point: PointF, colorRes: Int?) {
        // Falls back to the guide_ball color when no resource is given; the color is set on every
        // call because the painter is shared.
        ballPainter.color = resources.getColor(
            colorRes ?: R.color.guide_ball, null
        )
        // The point is transformed here, so callers pass raw item points.
        point.run { transformPoint(this) }.let {
            val radius = UiHelper.viewDpToPx(this, 3.0f).toFloat()
            canvas.drawCircle(
                it.x, it.y,
                radius, ballPainter
            )

        }
    }

    // 가이드라인 그리기
    private fun drawItem(
        item: GFERenderItem,
        lineColor: Int? = null,
        lineWidth: Float? = null,
        lineStyle: LineStyle = LineStyle.NONE,
        rotateTarget: RotationTarget = RotationTarget.NONE
    ) {
        // Items that are not ready are skipped entirely, and item types not listed below draw
        // nothing.
        if (item.isReadyToDraw()) {
            when (item.type) {
                RenderType.kLine -> {
                    // Only the first two points are used, as the line's endpoints.
                    val p1 = item.points[0] as PointF
                    val p2 = item.points[1] as PointF
                    if (lineStyle == LineStyle.DASH_LINE) {
                        // Defaults to the red color resource and a 3dp width when none is given.
                        dashLinePainter.color = resources.getColor(
                            lineColor ?: R.color.red,
                            null
                        )
                        dashLinePainter.strokeWidth = UiHelper.viewDpToPx(this, lineWidth ?: 3.0f).toFloat()
                        val pt1 = p1.run { transformPoint(this) }
                        val pt2 = p2.run { transformPoint(this) }

                        canvas.drawLine(
                            pt1.x, pt1.y,
                            pt2.x, pt2.y, dashLinePainter
                        )

                        // Raw p1 and p2 are passed because drawBall transforms them itself. Each
                        // endpoint gets a white ball and then a ball in lineColor (guide_ball when
                        // null) at the same 3dp radius, the second drawn over the first.
                        drawBall(p1, R.color.white)
                        drawBall(p2, R.color.white)

                        drawBall(p1, lineColor)
                        drawBall(p2, lineColor)
                    } else {
                        // Solid lines get no endpoint balls.
                        linePainter.color = resources.getColor(
                            lineColor ?: R.color.red,
                            null
                        )
                        linePainter.strokeWidth = UiHelper.viewDpToPx(this, lineWidth ?: 3.0f).toFloat()
                        val pt1 = p1.run { transformPoint(this) }
                        val pt2 = p2.run { transformPoint(this) }

                        canvas.drawLine(
                            pt1.x, pt1.y,
                            pt2.x, pt2.y, linePainter
                        )
                    }
                }

                RenderType.kCircle -> {
                    val p1 = item.points[0] as PointF
                    val r = item.value
                    // Only the first circle's value is kept; values from later items are ignored.
                    if (headLineValue == -1.0f) {
                        headLineValue = r
                    }
                    // lineWidth has no effect on circles; only the painter choice follows
                    // lineStyle.
                    val painter =
                        if (lineStyle == LineStyle.DASH_LINE) headLineDashPainter
                        else headLinePainter
                    painter.color = resources.getColor(
                        lineColor ?: R.color.red,
                        null
                    )
                    p1.run { transformPoint(this) }.let {
                        // The radius is a raw pixel value clamped to 30..50 and is not scaled by
                        // the ROI: a captured 62 draws at 50, and 20 draws at 30.
                        canvas.drawCircle(
                            it.x, it.y,
                            FloatMath.clamp(headLineValue, 30.0f, 50.0f), painter
                        )
                    }
                }

                RenderType.kDegree -> {
                    // item.value is the angle; toInt truncates, so 42.9 becomes "42°".
                    val degree = item.value
                    // Only the first point is used, as the anchor of the label.
                    val point1 = transformPoint(item.points[0] as PointF)

                    val degreeText =
                        "${degree.toInt()}°"
                    // Only SPINE, HIP and SHOULDER draw a label; any other target returns from
                    // drawItem.
                    when (rotateTarget) {
                        RotationTarget.SPINE -> {
                            // An empty title string returns from drawItem without drawing a label.
                            context.getString(R.string.btn_spine_le).let { text ->
                                if (text.isEmpty()) return

                                val spineAngleTitleLayout = createLayout(
                                    text,
                                    degreeTypeTextPaint,
                                    true
                                )
                                val addressLayout = createLayout(
                                    addressString, degreeAddressTextPaint, false
                                )

                                // Adding 8dp matches the 4dp padding on each side of the title box
                                // in drawDegreeLabel.
                                val typeTextWidthWithBorderMargin =
                                    spineAngleTitleLayout.width + UiHelper.viewDpToPx(this, 8f)
                                // Label width is the widest of the number, the padded title and
                                // the address text, capped at 90dp just below.
                                var mostWide = Math.max(
                                    degreeText.run { measureDegreeText(this) }.width.toInt(),
                                    Math.max(
                                        typeTextWidthWithBorderMargin.toInt(),
                                        addressLayout.width
                                    )
                                )

                                if (UiHelper.viewDpToPx(this, 90.0f) < mostWide) {
                                    mostWide = UiHelper.viewDpToPx(this, 90.0f)
                                }

                                val degreeTextHeight =
                                    degreeText.run { measureDegreeText(this) }.height
                                // Total height: number height + title height + 4dp gap + address
                                // height.
                                val totalHeight =
                                    degreeTextHeight +
                                            (spineAngleTitleLayout.height + UiHelper.viewIntDpToPx(
                                                this,
                                                4
                                            ) + addressLayout.height)

                                // 캔버스 경계에 따라 라벨 위치 보정
                                val x = point1.x - mostWide / 2
                                // Simplifies to point1.y + degreeTextHeight - totalHeight / 2; a y
                                // of 300, number height 40 and total 120 give 280.
                                val y = point1.y - (point1.y - degreeTextHeight + totalHeight / 2.0f - point1.y)
                                // Equals point1.x - mostWide, since x is already shifted by half
                                // the width.
                                val left = x - mostWide / 2
                                val bottom = point1.y + totalHeight / 2.0f
                                val canvasWidth = canvas.width.toFloat()
                                val canvasHeight = canvas.height.toFloat()
                                val margin = UiHelper.viewDpToPx(this, 8f).toFloat()
                                val rightLimit = 2 * margin + left
                                val bottomLimit = canvasHeight - margin

                                // Shift that keeps the label on screen. x moves left by the
                                // overflow when left + 2 * margin passes the canvas width, or
                                // right by margin - left when left is under the margin. y moves up
                                // when bottom passes canvasHeight - margin. Example: a margin of
                                // 24 and a left of -150 shift x by 174.
                                val pdf = PointF(
                                    if (rightLimit > canvasWidth) {
                                        canvasWidth - rightLimit
                                    } else {
                                        if (left < margin) {
                                            margin - left
                                        } else 0.0f
                                    },
                                    if (bottom > bottomLimit) {
                                        bottomLimit - bottom
                                    } else 0.0f
                                )

                                // The shifted point is the label centre that drawDegreeLabel
                                // expects.
                                drawDegreeLabel(
                                    degreeText, spineAngleTitleLayout,
                                    addressLayout,
                                    pdf.x + x, pdf.y + y
                                )
                            }
                        }

                        // Unlike SPINE, HIP and SHOULDER labels get no canvas-edge correction.
                        RotationTarget.HIP -> {
                            context.getString(R.string.btn_hip_ge).let{ text ->
                                if (text.isEmpty()) return
                                val hipAngleTitleLayout = createLayout(
                                    text,
                                    degreeTypeTextPaint,
                                    true
                                )
                                val addressLayout = createLayout(
                                    addressString, degreeAddressTextPaint, false
                                )

                                // Despite its name this holds a width: the title layout width plus
                                // 8dp.
                                val spineAngleTitleLayout =
                                    UiHelper.viewDpToPx(this, 8f) + hipAngleTitleLayout.width
                                var maxWidth = Math.max(
                                    degreeText.run { measureDegreeText(this) }.width.toInt(),
                                    Math.max(
                                        spineAngleTitleLayout.toInt(),
                                        addressLayout.width
                                    )
                                )

                                if (UiHelper.viewDpToPx(this, 90.0f) < maxWidth) {
                                    maxWidth =
                                        UiHelper.viewDpToPx(this, 90.0f)
                                }

                                val degreeTextHeight =
                                    degreeText.run { measureDegreeText(this) }.height

                                val totalHeight = degreeTextHeight +
                                        ((hipAngleTitleLayout.height + UiHelper.viewIntDpToPx(
                                            this,
                                            4
                                        ) + addressLayout.height))

                                // Centre x is maxWidth to the right of the anchor. The y terms
                                // -totalHeight/2 and +totalHeight/2 cancel, leaving point1.y +
                                // degreeTextHeight: a y of 300 and number height 40 give 340.
                                drawDegreeLabel(
                                    degreeText, hipAngleTitleLayout,
                                    addressLayout,
                                    point1.x + maxWidth, point1.y - (point1.y - degreeTextHeight +
                                            totalHeight / 2.0f - point1.y) + totalHeight / 2.0f
                                )
                            }

                        }
                        RotationTarget.SHOULDER -> {
                            context.getString(R.string.btn_shoulder_le).let { text ->
                                if (text.isEmpty()) return

                                val shoulderAngleTitleLayout = createLayout(
                                    text,
                                    degreeTypeTextPaint,
                                    true
                                )
                                val addressLayout = createLayout(
                                    addressString, degreeAddressTextPaint, false
                                )
                                val textWidth =
                                    shoulderAngleTitleLayout.width + UiHelper.viewDpToPx(this, 8f)
                                var textMaxWidth = Math.max(
                                    degreeText.run { measureDegreeText(this) }.width.toInt(),
                                    Math.max(
                                        textWidth.toInt(),
                                        addressLayout.width
                                    )
                                )

                                if (UiHelper.viewDpToPx(this, 90.0f) < textMaxWidth) {
                                    textMaxWidth =
                                        UiHelper.viewDpToPx(this, 90.0f)
                                }

                                val degreeTextHeight =
                                    degreeText.run { measureDegreeText(this) }.height
                                val finalTextHeight = degreeTextHeight +
                                        ((shoulderAngleTitleLayout.height + UiHelper.viewIntDpToPx(
                                            this,
                                            4
                                        ) + addressLayout.height))

                                // Centre x is textMaxWidth to the right of the anchor, and y
                                // simplifies to point1.y + degreeTextHeight - finalTextHeight / 2,
                                // the same vertical placement as SPINE.
                                drawDegreeLabel(
                                    degreeText, shoulderAngleTitleLayout,
                                    addressLayout,
                                    point1.x + textMaxWidth, point1.y - (finalTextHeight / 2.0f +
                                            (point1.y - degreeTextHeight) - point1.y)
                                )
                            }
                        }

                        else -> return
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only x is checked, so a move purely in y counts as zero when transformPoint and the label
     * helpers decide how to mirror.
     */
    private fun isMovePointZero(): Boolean {
        return movePoint.x == 0.0f
    }

    /**
     * Falls back to an empty GFEGuideLine when there is no generator or it returns null; onDraw
     * checks isEmpty before drawing.
     */
    fun getGuideLine(
        stepId: GFEStepId,
        categoryId: GFESwingGuidelineType
    ): GFEGuideLine {
        return renderItemGenerator?.getGuidelineSwing(stepId, categoryId)
            ?: GFEGuideLine()
    }

    /**
     * Width and full line height of the degree text, using the same border paint that
     * drawDegreeLabel uses for centring.
     */
    private fun measureDegreeText(degreeText: String): SizeF {
        return SizeF(
            degreeBorderPaint.measureText(degreeText),
            degreeBorderPaint.fontMetrics.bottom - degreeBorderPaint.fontMetrics.top
        )
    }

    /**
     * Resets the flags to the default set for the direction: six for SIDE, and four for anything
     * else, including NONE.
     */
    fun updateAnalysisItems() {
        guideLineWrapper.clearFlags()

        if (poseDirection == GFEPoseDirection.SIDE) {
            guideLineWrapper.setItemFlag(PoseAngleType.V_ZONE, true)
            guideLineWrapper.setItemFlag(PoseAngleType.HEAD_START, true)
            guideLineWrapper.setItemFlag(PoseAngleType.HEAD_CURRENT, true)
            guideLineWrapper.setItemFlag(PoseAngleType.SPINE, true)
            guideLineWrapper.setItemFlag(PoseAngleType.ADDRESS_BODY_SHAPE, true)
            guideLineWrapper.setItemFlag(PoseAngleType.HIP_VERTICAL, true)
        } else {
            guideLineWrapper.setItemFlag(PoseAngleType.STANCE, true)
            guideLineWrapper.setItemFlag(PoseAngleType.HEAD_START, true)
            guideLineWrapper.setItemFlag(PoseAngleType.HEAD_CURRENT, true)
            guideLineWrapper.setItemFlag(PoseAngleType.SPINE, true)
        }

        // Redraws so the new flag set takes effect.
        invalidate()
    }

    /**
     * Clears the flags, sets a base by direction (none for NONE), then adds items for the given
     * problem; unlisted problem types keep only the base.
     */
    fun setCurrentProblemAssistLine(problemType: ProblemType) {
        guideLineWrapper.clearFlags()

        when (poseDirection) {
            GFEPoseDirection.FRONT -> {
                guideLineWrapper.setItemFlag(PoseAngleType.STANCE, true)
            }

            GFEPoseDirection.SIDE -> {
                guideLineWrapper.setItemFlag(PoseAngleType.V_ZONE, true)
                guideLineWrapper.setItemFlag(PoseAngleType.HIP_VERTICAL, true)
            }

            else -> {}
        }

        when (problemType) {
            // These three problem types add the address-time head reference line.
            ProblemType.ALL_IMPACT_HEAD_UP, ProblemType.FRONT_TOP_UPPERBODY_UP, ProblemType.IMPACT_SHOULDER_UP ->
                setVideoAnalysisItemTypeVisible(PoseAngleType.HEAD_START)

            ProblemType.FRONT_ADDRESS_SPINE, ProblemType.FRONT_TOP_REVERSE_SPINE ->
                setVideoAnalysisItemTypeVisible(PoseAngleType.SPINE)

            ProblemType.SIDE_ADDRESS_POSTURE_UP, ProblemType.SIDE_TOP_SPINE_COLLAPSE, ProblemType.SIDE_TOP_LEG_COLLAPSE,
            ProblemType.SIDE_IMPACT_EARLY_EXTENSION, ProblemType.SIDE_ADDRESS_POSTURE_DOWN, ProblemType.SIDE_FOLLOW_LEFTARM_PULL,
            ProblemType.SIDE_IMPACT_NOT_HIP_TURN, ProblemType.SIDE_ADDRESS_SIT_DOWN, ProblemType.IMPACT_LACK_OF_KICKING ->
                setVideoAnalysisItemTypeVisible(PoseAngleType.ADDRESS_BODY_SHAPE)

            // These two problem types show both the body-shape and the head-start guides.
            ProblemType.SIDE_BACK_HEAD_AHEAD, ProblemType.IMPACT_LACK_OF_SIDE_BENDING -> {
                setVideoAnalysisItemTypeVisible(PoseAngleType.ADDRESS_BODY_SHAPE)
                setVideoAnalysisItemTypeVisible(PoseAngleType.HEAD_START)
            }

            else -> {}
        }

        invalidate()
    }

    /**
     * Stores the step used for per-step guidelines and redraws so they follow it.
     */
    fun setCurrentStepId(stepId: GFEStepId) {
        this.stepId = stepId
        invalidate()
    }

    /**
     * Keeps the caller's PointF object rather than a copy, so later changes to it affect the next
     * draw. There is no invalidate here, so the new offset appears on the next redraw requested
     * elsewhere.
     */
    fun setMovePointValue(pointF: PointF) {
        movePoint = pointF
    }

    /**
     * Offset added after ROI scaling; whether its x is zero also picks the mirroring path.
     */
    private var movePoint = PointF(0.0f, 0.0f)
    /**
     * Flag holder that onDraw reads through itemFlags, indexed by PoseAngleType.value;
     * setRenderData replaces it.
     */
    var guideLineWrapper = DelegateHolder(6)

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stored before the early returns so that every helper draws on this pass's canvas.
        this.canvas = canvas

        // Returns only when both dimensions are zero.
        if (width == 0 && height == 0) {
            return
        }

        // Nothing is drawn until setRenderData has run and the guide is switched on.
        if (!hasGuideLineData || !guideLineVisible) {
            return
        }

        /**
         * 스텐스
         */
        if (poseDirection == GFEPoseDirection.FRONT && guideLineWrapper.itemFlags[PoseAngleType.STANCE.value]) {
            // The stance guide belongs to the front view and always uses the ADDRESS step; drawing
            // order below sets the stacking, since later groups paint over earlier ones.
            getGuideLine(
                GFEStepId.ADDRESS,
                GFESwingGuidelineType.FRONT_STANCE
            ).let { gfeGuide ->
                if (!gfeGuide.isEmpty()) {
                    for (item in gfeGuide) {
                        drawItem(item, R.color.red)
                    }
                }
            }
        }

        /**
         * 측면 V존
         */
        if (poseDirection == GFEPoseDirection.SIDE) {
            if (guideLineWrapper.itemFlags[PoseAngleType.V_ZONE.value]) {
                getGuideLine(
                    GFEStepId.ADDRESS,
                    GFESwingGuidelineType.SIDE_V_ZONE
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        // 세 번째 항목만 색상과 굵기를 따로 지정
                        for ((i, item) in gfeGuide.withIndex()) {
                            // The third item is drawn red at 1dp; the others get the defaults of
                            // red and 3dp.
                            if (i == 2) {
                                drawItem(item, R.color.red, 1.0f)
                            } else {
                                drawItem(item)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 측면 골반 수직 라인
         */
        if (poseDirection == GFEPoseDirection.SIDE) {
            if (guideLineWrapper.itemFlags[PoseAngleType.HIP_VERTICAL.value]) {
                getGuideLine(
                    GFEStepId.ADDRESS,
                    GFESwingGuidelineType.SIDE_HIP_VERTICAL
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(item)
                        }
                    }
                }
            }
        }

        // The head-start guide is taken from ADDRESS whatever the current step, drawn dashed white
        // at 2dp, in both directions.
        if (guideLineWrapper.itemFlags[PoseAngleType.HEAD_START.value]) {
            getGuideLine(
                GFEStepId.ADDRESS,
                GFESwingGuidelineType.ALL_HEAD_START
            ).let { gfeGuide ->
                if (!gfeGuide.isEmpty()) {
                    for (item in gfeGuide) {
                        drawItem(
                            item, R.color.white, 2.0f, LineStyle.DASH_LINE
                        )
                    }
                }
            }
        }

        // The current head position follows the current step in solid white at 2dp, drawn after
        // the head-start guide so it sits on top.
        if (guideLineWrapper.itemFlags[PoseAngleType.HEAD_CURRENT.value]) {
            if (stepId != GFEStepId.NONE) {
                getGuideLine(
                    stepId,
                    GFESwingGuidelineType.ALL_HEAD_CURRENT
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(
                                item,
                                R.color.white, 2.0f, LineStyle.LINE
                            )
                        }
                    }
                }
            }
        }

        /**
         * 측면 어드레스 몸통 라인
         */
        if (poseDirection == GFEPoseDirection.SIDE) {
            if (guideLineWrapper.itemFlags[PoseAngleType.ADDRESS_BODY_SHAPE.value]) {
                getGuideLine(
                    GFEStepId.ADDRESS,
                    GFESwingGuidelineType.SIDE_ADDRESS_BODY_SHAPE
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(
                                item,
                                R.color.white, 2.0f, LineStyle.DASH_LINE
                            )
                        }
                    }
                }
            }
        }

        // The spine line is skipped for NONE and FINISH and drawn white at 3dp.
        if (guideLineWrapper.itemFlags[PoseAngleType.SPINE.value]) {
            if (stepId != GFEStepId.NONE &&
                stepId != GFEStepId.FINISH
            ) {
                getGuideLine(
                    stepId,
                    GFESwingGuidelineType.ALL_SPINE
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(item, R.color.white, 3.0f)
                        }
                    }
                }
            }
        }

        // No method in this class sets the SHOULDER, HIP or SPINE_DEGREE flags, so these groups
        // draw only when they are set in the holder from outside; shoulder and hip appear only
        // from ADDRESS through TOP.
        if (guideLineWrapper.itemFlags[PoseAngleType.SHOULDER.value]) {
            if (stepId == GFEStepId.ADDRESS ||
                stepId == GFEStepId.TAKE_AWAY ||
                stepId == GFEStepId.BACK_SWING ||
                stepId == GFEStepId.TOP
            ) {
                getGuideLine(
                    stepId,
                    GFESwingGuidelineType.ALL_ROTATE_SHOULDER
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(item, rotateTarget = RotationTarget.SHOULDER)
                        }
                    }
                }
            }
        }

        if (guideLineWrapper.itemFlags[PoseAngleType.HIP.value]) {
            if (stepId == GFEStepId.ADDRESS ||
                stepId == GFEStepId.TAKE_AWAY ||
                stepId == GFEStepId.BACK_SWING ||
                stepId == GFEStepId.TOP
            ) {
                getGuideLine(
                    stepId,
                    GFESwingGuidelineType.ALL_ROTATE_HIP
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(item, rotateTarget = RotationTarget.HIP)
                        }
                    }
                }
            }
        }

        // Spine angle labels use the same step rule as the spine line, skipping NONE and FINISH.
        if (guideLineWrapper.itemFlags[PoseAngleType.SPINE_DEGREE.value]) {
            if (stepId != GFEStepId.NONE &&
                stepId != GFEStepId.FINISH
            ) {
                getGuideLine(
                    stepId,
                    GFESwingGuidelineType.ALL_SPINE_DEGREE
                ).let { gfeGuide ->
                    if (!gfeGuide.isEmpty()) {
                        for (item in gfeGuide) {
                            drawItem(item, rotateTarget = RotationTarget.SPINE)
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Retries the ROI transform on every layout pass, which applies a setRoi call made before
        // the ROI was ready; it depends on roi.refSize, not the view size.
        updateRoiTransform()
    }
}
