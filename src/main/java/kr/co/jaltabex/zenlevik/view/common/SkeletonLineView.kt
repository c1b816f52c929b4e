/*
 * Draws a pose skeleton as bones, joint dots and head circles from GFEGuideLine data. In preview
 * mode previewLine is drawn in white without scaling. Otherwise skeletonLine is drawn once
 * setSkeletonLine has run and the skeleton is visible, with color-flagged lines in problemColor.
 * toViewPoint maps points through the scale and offset that updateTransform derives from the ROI
 * and the view size, so both setRoi and a layout are needed before mapping applies. Setters only
 * store state and invalidate; all drawing happens in onDraw.
 */
package kr.co.jaltabex.zenlevik.view.common

import app.support2.viewDpToPx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.google.firebase.messaging.ErrorLogHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.RenderType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import app.support2.UiHelper.Companion.viewDpToPx

class SkeletonLineView(
    context: Context,
    attr: AttributeSet?,
) : View(context, attr) {
    private var skeletonVisible: Boolean = false

    /**
     * Set by setSkeletonLine and never cleared, so the colored branch of onDraw only waits for the
     * first line.
     */
    private var hasPendingLine = false

    var isPreview: Boolean = false
    /**
     * Holds the canvas of the current onDraw for drawBone, drawJoint and the head pass; it is only
     * meaningful while onDraw runs.
     */
    private var canvas: Canvas = Canvas()

    private var handedId = GFEHandedId.NONE
    /**
     * A color resource id resolved through resources.getColor at draw time, like every color
     * argument of drawJoint and drawBone.
     */
    private var problemColor = R.color.color_line_gray
    private val colorStates = mutableMapOf<Int, Boolean>()  // Line index를 key로 사용 (int -> boolean )
    var previewLine: GFEGuideLine = GFEGuideLine()
    private var skeletonLine: GFEGuideLine = GFEGuideLine()
    private var headValue = -1f // 헤드 반경 (고정 또는 1번 그려지는 것만 적용)
    private var roi: GFERoi = GFERoi()
    private var scale: Float = 1f

    private val normalizedScale: PointF = PointF(1f, 1f)
    private val offset: PointF = PointF(0f, 0f)

    private val skeletonBallPainter: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    private val skeletonLinePainter: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    }

    private val headLinePainter: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    }

    // 외부에서 set해야하는 함수들
    fun updateTransform() {
        // 레이아웃 크기와 roi가 준비된 뒤 scale, offset 계산
        if ((width == 0 && height == 0) || !roi.isInit()) return

        // Worked example: scale 1, roi.start.x 0.1 and roi.size.width 0.5 on a 1000px wide view
        // give normalizedScale.x = 2 and offset.x = (1 - 0.2 - 1) * 1000 * 0.5 = -100, so
        // toViewPoint maps x = 300 to (300 - 100) * 2 = 400.
        normalizedScale.x = scale / roi.size.width
        normalizedScale.y = scale / roi.size.height

        offset.x = (1 - (2 * roi.start.x) - scale) * width * 0.5f
        offset.y = (1 - (2 * roi.start.y) - scale) * height * 0.5f

        invalidate()
    }

    fun setProblemColor(color: Int) {
        problemColor = color

        invalidate()
    }

    fun setSkeletonVisible(isVisible : Boolean){
        skeletonVisible = isVisible

        invalidate()
    }

    fun setSkeletonLine(skeletonLine: GFEGuideLine) {
        this.skeletonLine = skeletonLine

        hasPendingLine = true

        invalidate()
    }

    fun setRoi(
        viewRoi: GFERoi,
        scale: Float,
    ) {
        this.roi = viewRoi
        this.scale = scale

        // If the view has no size yet, updateTransform returns early and onLayout redoes the
        // calculation.
        updateTransform()
    }

    fun setSwingHandId(handId : GFEHandedId) {
        handedId = handId

        invalidate()
    }

    fun reset() {
        // Leaving preview and rerunning updateTransform restores normalizedScale, which the
        // preview branch of onDraw overwrites with 1; headValue and colorStates are not cleared.
        isPreview = false
        previewLine = GFEGuideLine()
        updateTransform()

        invalidate()
    }

    fun hideSkeleton() {
        skeletonVisible = false

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        this.canvas = canvas

        if (width == 0 && height == 0) return

        if (isPreview) { // 스켈레톤 미리보기
            try {
                if (previewLine.isNotReady()) return
            } catch (e: Exception) {
                ErrorLogHelper.logError(e, "exception erupt when draw preview skeleton : ", "TAG_DEBUG")
                return
            }

            // Preview points are drawn without scaling, and these values stay at 1 after this
            // frame until updateTransform runs again.
            normalizedScale.x = 1f
            normalizedScale.y = 1f

            previewLine.filter { it.isLineAndReadyToDraw() }.forEach { line ->
                drawBone(line.points[0], line.points[1], R.color.camera_skeleton_white, 5f)
            }

            previewLine.filter { it.isLineAndReadyToDraw() }.forEach { line ->
                drawJoint(line.points[0], R.color.camera_skeleton_white, 5f)
                drawJoint(line.points[1], R.color.camera_skeleton_white, 5f)
            }
        } else if (hasPendingLine && skeletonVisible && !skeletonLine.isEmpty()) {

            // 색 있는 뼈대
            if (!skeletonLine.isEmpty()) {
                // This pass also fills colorStates, which the joint and head passes below read by
                // the same index, so it must run first.
                skeletonLine.forEachIndexed { lineIndex, line ->
                    colorStates[lineIndex] = line.isColorSet()

                    if (line.isLineAndReadyToDraw()) {
                        val start = line.points[0]
                        val end = line.points[1]
                        if (colorStates[lineIndex] == true) drawBone(start, end, problemColor, null)
                        else drawBone(start, end, R.color.color_line_gray, null)
                    }
                }
            }

            // 뼈대 포인트 (관절 중심)
            if (!skeletonLine.isEmpty()) {
                skeletonLine.forEachIndexed { lineIndex, line ->
                    if (line.isLineAndReadyToDraw()) {
                        val start = line.points[0]
                        val end = line.points[1]

                        // Each joint is a 3dp white dot; a flagged line gets a 2dp problemColor
                        // dot on top, which leaves a white ring.
                        drawJoint(start, R.color.color_white, 3f)
                        drawJoint(end, R.color.color_white, 3f)

                        if (colorStates[lineIndex] == true) {
                            drawJoint(start, problemColor, 2f)
                            drawJoint(end, problemColor, 2f)
                        }
                    }
                }
            }

            // 헤드
            if (!skeletonLine.isEmpty()) {
                skeletonLine.forEachIndexed { lineIndex, line ->
                    if (line.type == RenderType.kCircle) {
                        val point = line.points[0]
                        val color = if (colorStates[lineIndex] == true) problemColor else R.color.color_line_gray

                        // 헤드 반경은 처음 값만 사용
                        if (headValue == -1f) headValue = line.value
                        // The radius is the first head value ever seen, clamped to 30..50 and
                        // passed to drawCircle as raw pixels. For example, a first value of 60
                        // draws every later head at 50.
                        val value = headValue.coerceIn(30f, 50f)

                        headLinePainter.setColor(resources.getColor(color, null))
                        // Dividing by the mean of the view's own scaleX and scaleY keeps the ring
                        // near 6dp on screen when the view is scaled: at scale 2 it becomes 3dp
                        // before scaling.
                        headLinePainter.strokeWidth = viewDpToPx((1 / ((scaleX + scaleY) / 2)) * 6f).toFloat()

                        toViewPoint(point).let { this.canvas.drawCircle(it.x, it.y, value, headLinePainter) }
                    }
                }
            }
        }
    }

    private fun toViewPoint(pointF: PointF): PointF {
        // 프리뷰 스켈레톤일 때 / roi, scale 이 안 들어 왔을 때 방어
        if (handedId != GFEHandedId.LEFT_HANDED && (offset.x == 0f && offset.y == 0f) && (normalizedScale.x == 1f && normalizedScale.y == 1f)) return pointF

        // For left-handed, x is mirrored across the view width before offset and scale apply: with
        // width 1000, x = 300 becomes 700.
        return if(handedId == GFEHandedId.LEFT_HANDED) {
            // 왼손잡이는 좌우 반전 좌표
            PointF((((1.0f * width) - pointF.x) + offset.x) * normalizedScale.x, (pointF.y + offset.y) * normalizedScale.y)
        } else {
            PointF((pointF.x + offset.x) * normalizedScale.x, (pointF.y + offset.y) * normalizedScale.y)
        }
    }

    private fun drawJoint(
        point: PointF,
        color: Int,
        radius: Float,
    ) {
        skeletonBallPainter.setColor(resources.getColor(color, null))
        toViewPoint(point).let { canvas.drawCircle(it.x, it.y, viewDpToPx(radius).toFloat(), skeletonBallPainter) }
    }

    private fun drawBone(
        from: PointF,
        to: PointF,
        color: Int,
        strokeWidth: Float?,
    ) {
        skeletonLinePainter.setColor(resources.getColor(color, null))
        skeletonLinePainter.setStrokeWidth(viewDpToPx(strokeWidth ?: 6f).toFloat())

        val p1 = toViewPoint(from)
        val p2 = toViewPoint(to)
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, skeletonLinePainter)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        updateTransform()
    }
}
