/*
 * Draws a straight arrow from points[0] to points[1], with a filled triangular head at points[1].
 * isComplete sets the end point and accepts lengths of 50 px or more. drag moves one end or the
 * whole arrow, and distanceTo gives the hit distance from the shaft and both ends. The shared
 * paint's style is switched per element, so draw resets it to STROKE each time.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import app.support2.CommonUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * @packageName app.shape
 */
class ArrowShape(color: Int, start: PointF) : Shape(color, start) {
    override fun isComplete(point: PointF): Boolean {
        // Writes index 1, so a second entry must already exist in points.
        points[1] = point
        val start = points[0]
        val end = points[1]
        val distance = CommonUtils.distanceBetween(start, end)
        return distance >= 50f && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {
        // The paint style persists as FILL_AND_STROKE from the previous call, so it is reset here
        // before the shaft is drawn.
        getPaint().style = Paint.Style.STROKE
        if (points.size >= 2) {
            canvas.drawLine(
                points[0].x, points[0].y,
                points[1].x, points[1].y,
                getPaint()
            )
        }
        if (points.size >= 2) {
            val ptA = points[1]
            val ptB = points[0]
            val ptC = points[1]
            val length = 50
            // Direction of the shaft from tail to tip in degrees; ptA and ptC are both the tip.
            var angle = Math.toDegrees(
                atan2(
                    (ptC.y - ptB.y).toDouble(),
                    (ptC.x - ptB.x).toDouble()
                )
            ).toFloat()
            // The two barb corners sit 50 px from the tip at ±160 degrees from the shaft
            // direction, which is 20 degrees either side of the way back. For a shaft along +x
            // they land at tip + (-46.98, ±17.10).
            val pointD = PointF(
                (points[1].x + length * cos(Math.toRadians(angle + 160.0))).toFloat(),
                (points[1].y + length * sin(Math.toRadians(angle + 160.0))).toFloat()
            )
            val pointE = PointF(
                (points[1].x + length * cos(Math.toRadians(angle - 160.0))).toFloat(),
                (points[1].y + length * sin(Math.toRadians(angle - 160.0))).toFloat()
            )
            // A closed triangle tip→D→E→tip, filled to form the head.
            val path = Path().apply {
                moveTo(ptA.x, ptA.y)
                lineTo(pointD.x, pointD.y)
                lineTo(pointE.x, pointE.y)
                lineTo(ptA.x, ptA.y)
                close()
            }
            getPaint().style = Paint.Style.FILL_AND_STROKE
            canvas.drawPath(path, getPaint())
        }
        if (selected) {
            getPaint().style = Paint.Style.FILL_AND_STROKE
            canvas.drawCircle(points[0].x, points[0].y, 10.0f, getPaint())
            canvas.drawCircle(points[1].x, points[1].y, 10.0f, getPaint())
        }
    }

    override fun drag(lastTouchPoint: PointF, point: PointF) {
        // Within 100 px of an end, that end jumps to the touch point; otherwise both ends shift by
        // the move delta.
        if (hitHandle(point)) {
            if (handleIndex != -1) {
                if (handleIndex == 0) points[0] = point else points[1] = point
            }
        } else {
            handleIndex = -1
            if (!hitHandle(point)) {
                val offsetX = point.x - lastTouchPoint.x
                val offsetY = point.y - lastTouchPoint.y
                points[0].x += offsetX
                points[0].y += offsetY
                points[1].x += offsetX
                points[1].y += offsetY
            }
        }
    }

    override fun distanceTo(point: PointF): Float {
        // The smallest of the distance to the shaft segment and the distance to each end.
        val list = Array(3){0f}

        list[0] = CommonUtils.distanceToSegment(points[0], points[1], point)
        list[1] = CommonUtils.distanceBetween(points[0], point)
        list[2] = CommonUtils.distanceBetween(points[1], point)

        return list.minOrNull() ?: 100f
    }

    /**
     * Checks points[0] first, so it wins when both ends are within 100 px.
     */
    private fun hitHandle(point: PointF): Boolean {
        handleIndex = when {
            CommonUtils.distanceBetween(points[0], point) <= 100 -> 0
            CommonUtils.distanceBetween(points[1], point) <= 100 -> 1
            else -> -1
        }
        return handleIndex != -1
    }
}
