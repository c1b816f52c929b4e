/*
 * Draws an axis-aligned oval inside the box from points[0] to points[1], using points[2] as a
 * centre handle while selected. isComplete normalises the two corners to top-left and
 * bottom-right. drag moves a corner or, through the centre handle, the whole oval. distanceTo
 * grades a touch by whether it falls in the box's central third, elsewhere inside the box, or
 * outside it.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import app.support2.CommonUtils

/**
 * @packageName app.shape
 */
class OvalShape(color: Int, start: PointF) : Shape(color, start) {
    override fun isComplete(point: PointF): Boolean {
        this.apply {
            // Sets the dragged corner and then reorders the corners: (200,50) and (100,150) become
            // (100,50) and (200,150).
            points[1] = point

            // The maxima come from every entry in points, not just the two corners.
            val xCoordinates = points.map { it.x }.sorted()
            val yCoordinates = points.map { it.y }.sorted()

            // The minimum is taken over the two corners, so a coordinate of 0 counts too.
            val minX = minOf(points[0].x, points[1].x)
            val minY = minOf(points[0].y, points[1].y)

            points[0] = PointF(minX, minY)

            val maxX = xCoordinates.lastOrNull() ?: point.x
            val maxY = yCoordinates.lastOrNull() ?: point.y

            points[1] = PointF(maxX, maxY)
        }
        val start = points[0]
        val end = points[1]
        val distance = CommonUtils.distanceBetween(start, end)
        // Accepts once the corner-to-corner diagonal is at least 50 px.
        return distance >= 50f && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {
        if (points.size >= 2) {
            // Stroke style is set here because the selected branch leaves the shared paint filled.
            getPaint().style = Paint.Style.STROKE
            canvas.drawOval(points[0].x, points[0].y, points[1].x, points[1].y, getPaint())
        }

        if (selected) {
            // points[2] is recomputed as the box centre on each selected draw, so it follows
            // corner moves.
            points[2].x = (points[1].x - points[0].x) / 2f + points[0].x
            points[2].y = (points[1].y - points[0].y) / 2f + points[0].y

            getPaint().style = Paint.Style.FILL_AND_STROKE
            canvas.drawCircle(
                points[0].x,
                points[0].y,
                10f,
                getPaint()
            )
            canvas.drawCircle(
                points[1].x,
                points[1].y,
                10f,
                getPaint()
            )
            canvas.drawCircle(
                points[2].x,
                points[2].y,
                10f,
                getPaint()
            )
        }
    }

    override fun drag(lastTouchPoint: PointF, point: PointF) {
        // A touch within 80 px of a handle picks it, checked in index order; handleIndex is
        // recomputed on every move.
        val handleRadius = 80f

        handleIndex = when {
            CommonUtils.distanceBetween(points[0], point) <= handleRadius -> 0
            CommonUtils.distanceBetween(points[1], point) <= handleRadius -> 1
            CommonUtils.distanceBetween(points[2], point) <= handleRadius -> 2
            else -> -1
        }

        when (handleIndex) {
            // Moving a corner does not re-sort the corners the way isComplete does.
            0 -> points[0] = point
            1 -> points[1] = point
            // The centre handle translates all three points by the move delta; touches away from
            // every handle leave the oval unchanged.
            2 -> {
                val offsetX = point.x - lastTouchPoint.x
                val offsetY = point.y - lastTouchPoint.y

                points[0].x += offsetX
                points[0].y += offsetY

                points[1].x += offsetX
                points[1].y += offsetY

                points[2].x += offsetX
                points[2].y += offsetY
            }
        }
    }

    override fun distanceTo(point: PointF): Float {
        var distance: Float
        val ovalRect = RectF(points[0].x, points[0].y, points[1].x, points[1].y)
        val left = ovalRect.left
        val right = ovalRect.right
        val top = ovalRect.top
        val bottom = ovalRect.bottom
        val label = 10f

        // True when the touch lies in the middle third of the box on both axes; for
        // (0,0)-(300,300) that is 100..200 on each axis.
        val drawLabel = point.let {
            val dx = right - left
            val dy = bottom - top
            it.x in (left + dx / 3)..(dx / 3 * 2 + left) && it.y in (top + dy / 3)..(dy / 3 * 2 + top)
        }

        if (drawLabel) {
            // Centre touches score a fixed 10.
            return label
        } else {
            // Outside the box or on its edge, the result is the distance to the nearest box point;
            // (350,300) against that box gives nearest point (300,300) and a distance of 50.
            if (point.x <= left || point.x >= right || point.y <= top || point.y >= bottom) {
                val nearestX = if (point.x < left) left else if (point.x > right) right else point.x
                val nearestY = if (point.y < top) top else if (point.y > bottom) bottom else point.y
                val dx = point.x - nearestX
                val dy = point.y - nearestY
                distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            } else {
                // Interior points away from the centre score a flat 50.
                distance = 50f
            }
        }

        return distance
    }
}
