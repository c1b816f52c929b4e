/*
 * Draws smoothed trails of body-point movement (head, shoulder, left and right knee) for one frame
 * over a video, each trail ending in a layered dot. Callers supply a movement and a frame index,
 * give an ROI through setRoiAndVideoMagnification, and turn drawing on with
 * setSwingMovementVisible. Layout and ROI changes recompute a shared scale and offset, which
 * drawMovementPoints applies to every point. The canvas field is only usable during onDraw, which
 * stores it before any drawing helper runs.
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
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEMovement
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import app.support2.CommonUtils.Companion.lazyInit
import app.support2.UiHelper.Companion.viewDpToPx

class SwingMovementLineView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {

    /**
     * When true, x is flipped against the view's own width before the ROI offset and scale are
     * applied.
     */
    var mirrored: Boolean = false
    /**
     * Holds the canvas passed to onDraw so drawMovementPoints can draw on it; each onDraw replaces
     * it first.
     */
    private var canvas: Canvas = Canvas()
    var movement: GFEMovement = GFEMovement()
    /**
     * Passed unchanged to each of the movement's point-list getters; assigning it, or movement,
     * does not trigger a redraw in this class.
     */
    var frameIndex: Int = -1
    var roi: GFERoi = GFERoi()
    private val scale: PointF = PointF(1f, 1f)
    private val offset: PointF = PointF(0f, 0f)
    private val movementBackgroundPainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewDpToPx(3f).toFloat()
        }
    }
    private val movementPathPainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = viewDpToPx(1.5f).toFloat()
        }
    }
    private val movementOuterPointPainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }
    private val movementPointPainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }
    private val movementInnerPointPainter: Paint by lazyInit {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    private var swingMovementVisible: Boolean = false

    private fun drawMovementPoints(points: List<PointF>) {
        val transformedPoints =
            points.map {
                // Points are only mapped once the ROI transform differs from identity or the view
                // is mirrored
                val rearrangedPoint =
                    if (mirrored || offset.x != 0f || offset.y != 0f || scale.x != 1f || scale.y != 1f) {
                        if (mirrored) {
                            PointF((this.width - it.x + offset.x) * scale.x, (it.y + offset.y) * scale.y)
                        } else {
                            PointF((it.x + offset.x) * scale.x, (it.y + offset.y) * scale.y)
                        }
                    } else {
                        it
                    }
                rearrangedPoint
            }
        // A lone point gets three stacked dots of 3, 2.5 and 1 dp; an empty list falls into the
        // next branch and draws nothing.
        if (transformedPoints.size == 1) {
            canvas.drawCircle(transformedPoints.first().x, transformedPoints.first().y, viewDpToPx(3f).toFloat(), movementOuterPointPainter)
            canvas.drawCircle(transformedPoints.first().x, transformedPoints.first().y, viewDpToPx(2.5f).toFloat(), movementPointPainter)
            canvas.drawCircle(transformedPoints.first().x, transformedPoints.first().y, viewDpToPx(1f).toFloat(), movementInnerPointPainter)
        } else if (transformedPoints.size < 2) {
            return
        } else {
            // The path runs straight to the midpoint of the first two points, then curves through
            // each following interior point as a quadratic control, ending at the next midpoint,
            // and finishes straight at the last point. For P0..P3 this is P0 → mid(P0,P1), a curve
            // via P1 → mid(P1,P2), then a line → P3; two points give one straight line.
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
            // Drawn in layers: the 3 dp background stroke first, then the outer dot, then the 1.5
            // dp path and the smaller dots on top, so the thin line and dot centre stay visible.
            canvas.drawPath(drawingPath, movementBackgroundPainter)
            canvas.drawCircle(last.x, last.y, viewDpToPx(3f).toFloat(), movementOuterPointPainter)
            canvas.drawPath(drawingPath, movementPathPainter)
            canvas.drawCircle(last.x, last.y, viewDpToPx(2.5f).toFloat(), movementPointPainter)
            canvas.drawCircle(last.x, last.y, viewDpToPx(1f).toFloat(), movementInnerPointPainter)
        }
    }

    /**
     * The offset reduces to −start × refSize. Example: refSize.width 1000, start.x 0.25 and
     * size.width 0.5 give offset.x (1 − 0.5 − 1) × 500 = −250 and scale.x 2, so a point at x 500
     * maps to (500 − 250) × 2 = 500. A zero reference size or an uninitialised ROI leaves the
     * previous transform (identity at first) in place.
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
        if (!movement.isInitialized() || !swingMovementVisible) {
            return
        }

        drawMovementPoints(movement.getHeadMovementPointList(frameIndex))
        drawMovementPoints(movement.getShoulderMovementPointList(frameIndex))
        val leftKneeMovementPointList = movement.getLeftKneeMovementPointList(frameIndex)
        val rightKneeMovementPointList = movement.getRightKneeMovementPointList(frameIndex)
        drawMovementPoints(leftKneeMovementPointList)
        drawMovementPoints(rightKneeMovementPointList)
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
     * Stores the ROI and recomputes the transform at once, which also requests a redraw when the
     * ROI is usable.
     */
    fun setRoiAndVideoMagnification(viewRoi: GFERoi) {
        roi = viewRoi
        updateTransform()
    }

    fun setSwingMovementVisible(visible: Boolean) {
        swingMovementVisible = visible
        invalidate()
    }
}
