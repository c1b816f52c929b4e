/*
 * Models a line between points[0] and points[1] on the Shape base. isComplete sets the end while
 * the line is drawn out, draw adds end handles when selected, and drag moves one end or the whole
 * line. drag relies on pickPoint, which also sets the inherited handleIndex. Passed PointF objects
 * are stored, not copied, so later moves change them in place.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.PointF
import app.support2.CommonUtils

class LineShape(mode: Int, point: PointF) : Shape(mode, point) {

    override fun isComplete(point: PointF): Boolean {
        // The line is complete once distanceBetween reports at least 50 between the ends; a result
        // of 49.9 keeps it open.
        points[1] = point
        return (CommonUtils.distanceBetween(
            points[0],
            points[1]
        ) >= 50f) && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, paint)
        if (selected) {
            canvas.drawCircle(
                points[0].x,
                points[0].y,
                10f,
                paint
            )
            canvas.drawCircle(
                points[1].x,
                points[1].y,
                10f,
                paint
            )
        }
    }

    override fun drag(lastTouchPoint: PointF, currentPoint: PointF) {

        // 터치시 핸들을 가져왔는지 확인하고 드래그 시작한다.
        if (this.pickPoint(currentPoint)) {
            if (handleIndex != -1) {
                when (handleIndex) {
                    0 -> {
                        // A grabbed end jumps to the touch point instead of moving by the touch
                        // delta.
                        points[0] = currentPoint
                    }
                    1 -> {
                        points[1] = currentPoint
                    }
                }
            }
        } else {
            handleIndex = -1
            if (!this.pickPoint(currentPoint)) {
                // Touches more than 100 from both ends shift the whole line by the delta: last
                // (10,10) and current (15,7) move each end by (+5,-3).
                points[0].x += (currentPoint.x - lastTouchPoint.x)
                points[0].y += (currentPoint.y - lastTouchPoint.y)
                points[1].x += (currentPoint.x - lastTouchPoint.x)
                points[1].y += (currentPoint.y - lastTouchPoint.y)
            }
        }
    }

    override fun distanceTo(point: PointF): Float {
        val distances = Array(3) { 0f }
        distances[0] = CommonUtils.distanceToSegment(points[0], points[1], point)
        distances[1] = CommonUtils.distanceBetween(points[0], point)
        distances[2] = CommonUtils.distanceBetween(points[1], point)

        return distances.minOrNull() ?: 100f
    }

    fun pickPoint(currentPoint: PointF): Boolean {
        if (CommonUtils.distanceBetween(
                points[0],
                currentPoint
            ) <= 100f
        ) {
            // End 0 is tested first, so it wins when both ends are within 100.
            handleIndex = 0
        } else if (CommonUtils.distanceBetween(
                points[1],
                currentPoint
            ) <= 100f
        ) {
            handleIndex = 1
        } else {
            handleIndex = -1
            return false
        }
        return true
    }
}
