/*
 * Draws the hand and club swing-plane curves for one frame over a video, each with its own stroke
 * paint. An ROI given through setRoiAndVideoMagnification, or a new layout, updates the shared
 * scale and offset. An extra move offset from setMovePointValue is added after scaling.
 * drawPlanePoints applies all of this to every point, drawing on the canvas that onDraw stores
 * first.
 */
package kr.co.jaltabex.zenlevik.view.common

import app.support2.viewDpToPx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingPlane
import app.support2.CommonUtils.Companion.lazyInit
import app.support2.UiHelper.Companion.viewDpToPx

class SwingPlaneLineView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {

    private var canvas: Canvas = Canvas()
    var swingPlane: GFESwingPlane = GFESwingPlane()
    var frameIndex: Int = -1
    var roi: GFERoi = GFERoi()
    private val scale: PointF = PointF(1f, 1f)
    private val offset: PointF = PointF(0f, 0f)
    /**
     * Added in view pixels after the ROI scale, so it shifts the curves without being magnified.
     * setMovePointValue keeps the caller's PointF object itself, so later changes to that object
     * carry through.
     */
    private var movePoint: PointF = PointF(0f, 0f)

    private val handSwingPlanePainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewDpToPx(1.5f).toFloat()
        }
    }
    private val clubSwingPlanePainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewDpToPx(2f).toFloat()
        }
    }

    private var swingPlaneVisible: Boolean = false

    /**
     * Uses the same midpoint smoothing as the movement trail: straight to mid(P0,P1), quadratic
     * curves with each interior point as control, then straight to the last point. A single point
     * becomes one dot sized by the paint's stroke width, and an empty list draws nothing.
     */
    private fun drawPlanePoints(
        points: List<PointF>,
        paint: Paint
    ) {
        val transformedPoints =
            points.map {
                // Points are only mapped once the ROI transform differs from identity or a move
                // offset is set
                val rearrangedPoint =
                    if (movePoint.x != 0f || movePoint.y != 0f || offset.x != 0f || offset.y != 0f || scale.x != 1f || scale.y != 1f) {
                        // Example: offset.x −250, scale.x 2 and movePoint.x 10 turn x 500 into
                        // (500 − 250) × 2 + 10 = 510.
                        PointF(
                            (it.x + offset.x) * scale.x + movePoint.x,
                            (it.y + offset.y) * scale.y + movePoint.y
                        )
                    } else {
                        it
                    }
                rearrangedPoint
            }
        if (transformedPoints.size == 1) {
            canvas.drawPoint(transformedPoints.first().x, transformedPoints.first().y, paint)
        } else if (transformedPoints.size < 2) {
            return
        } else {
            val drawingPath = Path()
            drawingPath.moveTo(transformedPoints.first().x, transformedPoints.first().y)
            val lastIndex = transformedPoints.size - 1
            for (i in 1 until lastIndex) {
                val prev = transformedPoints[i - 1]
                val cur = transformedPoints[i]
                val midX = (prev.x + cur.x) / 2f
                val midY = (prev.y + cur.y) / 2f
                if (i == 1) {
                    drawingPath.lineTo(midX, midY)
                } else {
                    drawingPath.quadTo(prev.x, prev.y, midX, midY)
                }
            }

            val last = transformedPoints.last()

            drawingPath.lineTo(last.x, last.y)

            canvas.drawPath(drawingPath, paint)
        }
    }

    /**
     * The offset reduces to −start × refSize; for example, start.y 0.1 with refSize.height 800
     * gives (1 − 0.2 − 1) × 400 = −80. A zero reference size or an uninitialised ROI keeps the
     * last transform.
     */
    private fun updateTransform() {
        if (roi.refSize.width == 0f || roi.refSize.height == 0f || !roi.isInit()) {
            return
        }
        scale.x = 1f / roi.size.width
        scale.y = 1f / roi.size.height
        offset.x = (1f - roi.start.x * 2f - 1f) * (roi.refSize.width * 0.5f)
        offset.y = (1f - roi.start.y * 2f - 1f) * (roi.refSize.height * 0.5f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas

        if (this.width == 0 || this.height == 0) {
            return
        }
        if (!swingPlane.isInitialized() || !swingPlaneVisible) {
            return
        }

        // The hand curve is drawn first, so the thicker club curve lies over it wherever they
        // cross.
        drawPlanePoints(swingPlane.getHandPointList(frameIndex), handSwingPlanePainter)
        drawPlanePoints(swingPlane.getClubPointList(frameIndex), clubSwingPlanePainter)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        super.onLayout(changed, l, t, r, b)
        updateTransform()
    }

    /**
     * Does not invalidate, so a new offset only appears on the next redraw requested from
     * elsewhere.
     */
    fun setMovePointValue(pointF: PointF) {
        movePoint = pointF
    }

    fun setRoiAndVideoMagnification(viewRoi: GFERoi) {
        roi = viewRoi
        updateTransform()
    }

    fun setSwingPlaneVisible(visible: Boolean) {
        swingPlaneVisible = visible
        invalidate()
    }
}
