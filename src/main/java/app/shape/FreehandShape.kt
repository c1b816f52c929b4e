/*
 * Keeps a freehand stroke as a Path together with the list of sampled points. isComplete and
 * setEndPoint extend both. draw strokes the path and rebuilds a Region from it; distanceTo tests
 * that Region and sets the inside flag, which drag needs before it moves the path. path must be
 * assigned, and draw must have run, before these calls use them.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import app.support2.CommonUtils

/**
 * @packageName app.shape
 */

class FreehandShape(color: Int, start: PointF) : Shape(color, start) {
    lateinit var path: Path
    private var offsetX = 0f
    private var offsetY = 0f
    private lateinit var region: Region
    private var inside = false

    override fun isComplete(point: PointF): Boolean {
        // Appends the point to both path and points. Completeness uses the summed polyline length,
        // not the straight span, so a stroke 30 px out and 30 px back (60 in total) passes.
        path.lineTo(point.x, point.y)
        this.apply {
            points.add(point)
        }
        var length = 0f

        for (index in 0 until points.size) {
            if (index == points.lastIndex) {
                break
            }
            length += CommonUtils.distanceBetween(points[index], points[index + 1])
        }
        return length >= 50f && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {
        if (points.isNotEmpty()) {
            // Width is reset to 5 on each draw because the selected branch leaves the shared paint
            // at 10.
            getPaint().strokeWidth = 5f
            canvas.drawPath(path, getPaint())

            val pathBounds = RectF()
            path.computeBounds(pathBounds, true)
            // The region is rebuilt on every draw from the path, clipped to its bounds, so it
            // follows drags; it covers the area the path would fill, not just the stroke.
            region = Region()
            region.setPath(path,
                Region(pathBounds.left.toInt(),
                    pathBounds.top.toInt(),
                    pathBounds.right.toInt(),
                    pathBounds.bottom.toInt()))
        }

        // Selection redraws the same path at width 10 on top.
        if (selected) {
            getPaint().strokeWidth = 10f
            canvas.drawPath(path, getPaint())
        }
    }

    override fun drag(lastTouchPoint: PointF, point: PointF) {
        // Moves only when the latest distanceTo call reported a hit; the points list stays at its
        // drawn positions.
        if (inside) {
            val deltaX = point.x - lastTouchPoint.x
            val deltaY = point.y - lastTouchPoint.y
            offsetX += deltaX
            offsetY += deltaY
            path.offset(deltaX, deltaY)
        }
    }

    override fun distanceTo(point: PointF): Float {
        // Returns fixed values, 40 inside the region and 100 outside, and records the result for
        // drag.
        return if (region.contains(point.x.toInt(), point.y.toInt())) {
            inside = true
            40f
        } else {
            inside = false
            100f
        }
    }

    /**
     * Appends rather than replacing index 1, since a stroke grows point by point.
     */
    override fun setEndPoint(point: PointF) {
        path.lineTo(point.x, point.y)
        this.apply {
            points.add(point)
        }
    }
}
