/*
 * Draws an angle gauge from three points, with both drawn rays starting at points[0]. While
 * measuring is true, draw keeps points[2] on a ray 45 degrees below the A→B ray's atan2 angle and
 * labels it 45. isComplete fixes the second point and clears measuring, after which drawAngle
 * computes the real angle at points[0]. drag moves one handle or translates all three points, and
 * distanceTo gives a hit distance from the two rays and three vertices.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import app.dalnoto.ShapeMode
import app.support2.CommonUtils
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * @packageName app.shape
 */
class AngleShape(color: Int, start: PointF) : Shape(color, start) {
    /**
     * Last angle computed by drawAngle, in degrees at float precision; it becomes NaN when
     * points[0] coincides with one of the other points.
     */
    private var angle = 0.0
    /**
     * Text paint for the degree label, in the shape's color at size 40 and left-aligned, so the
     * text starts at the given x offset.
     */
    private val labelPaint by CommonUtils.lazyInit {
        Paint().apply {
            textSize = 40.0f
            textAlign = Paint.Align.LEFT
            this.color = color
            strokeWidth = 1f
        }
    }

    /**
     * Stays true until isComplete runs; while it is set, draw recomputes points[2] and shows the
     * fixed 45 label instead of a measured angle.
     */
    private var measuring = true

    init {
        mode = ShapeMode.ANGLE
        // Filled style makes the handle circles solid; the lines are unaffected by the fill.
        getPaint().style = Paint.Style.FILL_AND_STROKE
        // Shape's init already added start, so after these two adds the list holds three entries,
        // all the same PointF object, until each is replaced.
        points.add(start)
        points.add(start)
    }

    override fun isComplete(point: PointF): Boolean {
        measuring = false
        this.apply {
            // Replaces only the second point; points[2] keeps the last value draw derived.
            points[1] = point
        }
        measuring = false
        val start = points[0]
        val end = points[1]
        val distance = CommonUtils.distanceBetween(start, end)
        // Complete once A and B are at least 50 px apart; for example, (0,0) to (30,40) is exactly
        // 50 and passes.
        return distance >= 50f && points.isNotEmpty()
    }

    override fun draw(canvas: Canvas) {
        // drawAngle runs in both branches; selection only adds 10 px handle dots on all three
        // points.
        if (selected) {
            drawAngle(canvas)
            canvas.drawCircle(
                points[0].x,
                points[0].y,
                10.0f,
                getPaint()
            )
            canvas.drawCircle(
                points[1].x,
                points[1].y,
                10.0f,
                getPaint()
            )
            canvas.drawCircle(
                points[2].x,
                points[2].y,
                10.0f,
                getPaint()
            )
        } else {
            drawAngle(canvas)
        }
        if (measuring && points.size >= 2) {
            val pointA = points[0]
            val pointB = points[1]

            // Screen angle of A→B in degrees from atan2, with y growing downward, in the range
            // -180..180.
            val angle = Math.toDegrees(
                atan2(
                    (pointB.y - pointA.y).toDouble(),
                    (pointB.x - pointA.x).toDouble()
                )
            ).toFloat()
            // Subtracts 45 and rounds to two decimals: A=(0,0), B=(100,0) gives 0, then -45.0.
            val lineAngle = round((angle - 45.0) * 100).toInt() / 100.0
            canvas.drawLine(pointA.x, pointA.y, pointB.x, pointB.y, getPaint())
            val distance = CommonUtils.distanceBetween(pointA, pointB)
            // Puts C at A's distance to B along the offset ray; with the example above, distance
            // 100 gives C ≈ (70.71, -70.71).
            val pointC = PointF(
                (pointA.x + distance * cos(Math.toRadians(lineAngle))).toFloat(),
                (pointA.y + distance * sin(Math.toRadians(lineAngle))).toFloat()
            )
            // Stores C so that drawAngle, drag and distanceTo use it after measuring ends.
            points[2] = pointC
            canvas.drawLine(pointA.x, pointA.y, pointC.x, pointC.y, getPaint())
            // The label is a fixed 45 because the ray is built that way; it is placed 40 right of
            // A and 20 above it.
            canvas.drawText(
                "45" + ZenleVikApp.AppHelper.getLocalizedString(
                    R.string.degree,
                    null
                ), pointA.x + 40, pointA.y - 20, labelPaint
            )
        }
    }

    override fun drag(lastTouchPoint: PointF, point: PointF) {
        // hitHandle also sets handleIndex; a touch within 100 px of a vertex moves just that
        // vertex to the touch point.
        if (hitHandle(point)) {
            when (handleIndex) {
                0 -> {
                    points[0] = point
                }
                1 -> {
                    points[1] = point
                }
                2 -> {
                    points[2] = point
                }
            }
        } else {
            // Otherwise the whole angle is translated by the move since lastTouchPoint, which
            // keeps its shape.
            handleIndex = -1
            if (!hitHandle(point)) {
                points[0].x += point.x - lastTouchPoint.x
                points[0].y += point.y - lastTouchPoint.y
                points[1].x += point.x - lastTouchPoint.x
                points[1].y += point.y - lastTouchPoint.y
                points[2].x += point.x - lastTouchPoint.x
                points[2].y += point.y - lastTouchPoint.y
            }
        }
    }

    override fun distanceTo(point: PointF): Float {
        // The hit distance is the smallest of the two ray-segment distances and the three vertex
        // distances.
        val list = Array(5){0f}

        list[0] = CommonUtils.distanceToSegment(points[0], points[1], point)
        list[1] = CommonUtils.distanceToSegment(points[0], points[2], point)
        list[2] = CommonUtils.distanceBetween(points[0], point)
        list[3] = CommonUtils.distanceBetween(points[1], point)
        list[4] = CommonUtils.distanceBetween(points[2], point)

        return list.minOrNull() ?: 100f
    }

    private fun drawAngle(canvas: Canvas) {
        val pointA = points[0]
        val pointB = points[1]
        val pointC = points[2]

        canvas.drawLine(pointA.x, pointA.y, pointB.x, pointB.y, getPaint())
        canvas.drawLine(pointA.x, pointA.y, pointC.x, pointC.y, getPaint())

        // The measured angle is shown only after isComplete; during measuring, draw's own 45 label
        // takes the same spot.
        if (!measuring) {
            val pointOrigin = points[1]
            val pointRef1 = points[0]
            val pointRef2 = points[2]

            // a, b and c are the side lengths of the triangle points[0..2]; a is the side opposite
            // points[0].
            val a = sqrt(
                (pointOrigin.x - pointRef2.x).toDouble().pow(2.0) +
                        (pointOrigin.y - pointRef2.y).toDouble().pow(2.0)
            )
            val b = sqrt(
                (pointOrigin.x - pointRef1.x).toDouble().pow(2.0) +
                        (pointOrigin.y - pointRef1.y).toDouble().pow(2.0)
            )
            val c = sqrt(
                (pointRef1.x - pointRef2.x).toDouble().pow(2.0) +
                        (pointRef1.y - pointRef2.y).toDouble().pow(2.0)
            )
            // b and c meet at points[0] with a opposite, so the cosine rule gives the angle there.
            // For A=(0,0), B=(100,0), C=(0,100): a²=20000, b=c=100, the cosine is 0 and the angle
            // is 90.
            angle = acos((b.pow(2.0) + c.pow(2.0) - a.pow(2.0)) / (2 * b * c)) *
                    (180.0 / Math.PI)
            angle = angle.toFloat().toDouble()
            // A zero-length side makes the ratio 0/0 or infinite and acos returns NaN, so the
            // label is left empty rather than printing NaN.
            val angleText =
                if (angle.isNaN() || angle.isInfinite()) {
                    ""
                } else {
                    "${angle.roundToInt()}" +
                        ZenleVikApp.AppHelper.getContext().getString(R.string.degree)
                }

            canvas.drawText(
                angleText,
                points[0].x + 40,   // 각도 텍스트를 꼭짓점보다 40 옆에
                points[0].y - 20,
                labelPaint
            )
        }
    }

    /**
     * Tests the vertices in index order within 100 px, so when handles overlap the lowest index
     * wins; the result is stored in handleIndex.
     */
    private fun hitHandle(point: PointF): Boolean {
        handleIndex = when {
            CommonUtils.distanceBetween(points[0], point) <= 100 -> 0
            CommonUtils.distanceBetween(points[1], point) <= 100 -> 1
            CommonUtils.distanceBetween(points[2], point) <= 100 -> 2
            else -> -1
        }
        return handleIndex != -1
    }
}
