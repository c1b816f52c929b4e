/*
 * Base type for drawable, draggable shapes. It holds a point list seeded with the start point, a
 * lazily built paint in the shape's color, selection and handle state, and abstract hooks for
 * completion, drawing, dragging and hit distance.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import app.dalnoto.ShapeMode
import app.support2.CommonUtils

/**
 * @packageName app.shape
 */
abstract class Shape(val color: Int, start: PointF) {
    val points: ArrayList<PointF> = arrayListOf()
    var mode = ShapeMode.NONE
    val paint by CommonUtils.lazyInit {
        Paint().apply {
            color = this@Shape.color
            strokeWidth = 5f
            style = Paint.Style.STROKE
        }
    }
    var selected = false

    // 잡고 있는 핸들의 인덱스, 없으면 -1
    var handleIndex = -1

    init {
        points.add(start)
    }

    /**
     * JvmName avoids a JVM signature clash with the getter generated for the paint property.
     */
    @JvmName("paintOf")
    fun getPaint() = paint

    abstract fun isComplete(point: PointF): Boolean

    abstract fun draw(canvas: Canvas)

    abstract fun drag(lastTouchPoint: PointF, point: PointF)

    abstract fun distanceTo(point: PointF): Float

    /**
     * Replaces index 1, so a second entry must exist first.
     */
    open fun setEndPoint(point: PointF) {
        points[1] = point
    }
}
