/*
 * Models an axis-aligned rectangle from corners points[0] and points[1], with points[2] as a
 * centre handle. isComplete normalises the corners while the rectangle is drawn out, and draw
 * strokes it and shows three handles when selected. drag moves a corner or the whole shape, and
 * distanceTo scores touches so that the middle ranks best.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import app.support2.CommonUtils
import kotlin.math.sqrt

class RectShape(mode: Int, point: PointF) : Shape(mode, point) {
    override fun isComplete(currentPoint: PointF): Boolean {
        points[1] = currentPoint

        // 두 모서리 좌표 중 최소값을 시작점, 최대값을 끝점으로 잡는다.
        val x0 = minOf(points[0].x, points[1].x)
        // The minimum is taken over the two corners. For example, x values 0 and 80 give 0.
        val y0 = minOf(points[0].y, points[1].y)
        // Unlike x0 and y0, these maxima read every entry in points, not only the two corners.
        val x1 = points.map { it.x }.sorted().maxOrNull() ?: currentPoint.x
        val y1 = points.map { it.y }.sorted().maxOrNull() ?: currentPoint.y

        // New objects replace both corners, so the caller's currentPoint is not kept, and the next
        // call normalises against this corner rather than the first touch: (100,40) then (20,90)
        // gives (20,40) and (100,90).
        points[0] = PointF(x0, y0)
        points[1] = PointF(x1, y1)

        return (CommonUtils.distanceBetween(
            points[0],
            points[1]
        ) >= 50f) && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {

        if (points.size >= 2) {
            // The style is reset on each draw because the selected branch leaves the shared paint
            // on FILL_AND_STROKE, which would otherwise fill the next rectangle.
            paint.style = Paint.Style.STROKE
            canvas.drawRect(points[0].x, points[0].y, points[1].x, points[1].y, paint)
        }

        if (selected) {
            // The centre is recomputed in place on each selected draw: corners (20,40) and
            // (100,90) give (60,65).
            points[2].x = points[0].x + (points[1].x - points[0].x) / 2
            points[2].y = points[0].y + (points[1].y - points[0].y) / 2

            paint.style = Paint.Style.FILL_AND_STROKE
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
            canvas.drawCircle(
                points[2].x,
                points[2].y,
                10f,
                paint
            )
        }
    }

    /**
     * Returns the first handle within 80 of the touch, in order 0, 1, 2, or -1 if none; unlike
     * LineShape.pickPoint, it leaves handleIndex alone.
     */
    private fun pickPoint(currentPoint: PointF): Int {
        return if (CommonUtils.distanceBetween(
                points[0],
                currentPoint
            ) <= 80f
        ) {
            0
        } else if (CommonUtils.distanceBetween(
                points[1],
                currentPoint
            ) <= 80f
        ) {
            1
        } else if (CommonUtils.distanceBetween(
                points[2],
                currentPoint
            ) <= 80f
        ) {
            2
        } else {
            -1
        }
    }

    override fun drag(lastTouchPoint: PointF, currentPoint: PointF) {

        handleIndex = pickPoint(currentPoint)

        if (handleIndex != -1) {
            when (handleIndex) {
                // Corners jump to the touch point without re-normalising, and a touch near no
                // handle does nothing.
                0 -> points[0] = currentPoint
                1 -> points[1] = currentPoint
                2 -> {
                    points[0].x += currentPoint.x - lastTouchPoint.x
                    points[0].y += currentPoint.y - lastTouchPoint.y
                    points[1].x += currentPoint.x - lastTouchPoint.x
                    points[1].y += currentPoint.y - lastTouchPoint.y
                    points[2].x += currentPoint.x - lastTouchPoint.x
                    points[2].y += currentPoint.y - lastTouchPoint.y
                }
            }
        }
    }

    override fun distanceTo(point: PointF): Float {

        val rect = RectF(points[0].x, points[0].y, points[1].x, points[1].y)
        val l = rect.left;
        val r = rect.right;
        val t = rect.top;
        val b = rect.bottom
        val x = point.x;
        val y = point.y

        // This checks the middle third on both axes: for (0,0)-(90,60), x is 30..60 and y is
        // 20..40, so (45,30) scores 10 and (10,10) scores 50.
        val isInside =
            (x in (l + (r - l) / 3)..(l + (r - l) / 3 * 2)) && (y in (t + (b - t) / 3)..(t + (b - t) / 3 * 2))

        val isOutside =
            (x <= l || x >= r) || (y <= t || y >= b)

        if (isInside) /* 내부에 위치면 10 반환한다. */ {
            return 10f
        } else if (!isOutside) /* 사각형 안쪽이면 50 반환한다. */ {
            return 50f
        } else /* 테두리 위나 외부에 위치하면 */ {
            // 사각형에서 가장 가까운 점 찾기
            val px = if (x < l) l else if (x > r) r else x
            val py = if (y < t) t else if (y > b) b else y
            // 해당 점까지 거리 반환
            val dx = x - px
            val dy = y - py
            // Clamps the touch onto the rectangle and returns the gap, so an edge point gives 0,
            // and (100,70) clamps to (90,60), giving about 14.14.
            return sqrt(dx * dx + dy * dy)
        }
    }
}
