/*
 * Keeps the drawn shapes and an undo stack of point snapshots for manual drawing. createAction
 * builds a shape for shapeMode seeded with the touch point, saveState pushes a copied snapshot,
 * and undo pops the newest one to either remove a drawn shape or restore older points. Action ids
 * double as indexes into shapes, so the two lists must stay in step.
 */
package app.dalnoto

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import app.shape.ArrowShape
import app.shape.AngleShape
import app.shape.FreehandShape
import app.shape.LineShape
import app.shape.OvalShape
import app.shape.RectShape
import app.shape.Shape
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import java.util.Stack

class DalnoToEditor {
    val shapes = arrayListOf<Shape>()
    /**
     * Each entry holds a shape's points after a step; undoing an edit restores the next older
     * entry with the same id, which stays on the stack.
     */
    val actions = Stack<DalnoToAction>()

    var color: Int = 0
    /**
     * -1 means no shape or point, the value clearSelection resets to.
     */
    var activeIndex: Int = -1
    var selectedIndex: Int = -1
    var selectedPointIndex: Int = -1

    var shapeMode: ShapeMode = ShapeMode.RECT
    var manualMode: ManualMode = ManualMode.EDIT

    var isEnabled: Boolean = true
    var startPoint: PointF? = null
    var previousPoint: PointF = PointF(0.0f, 0.0f)
    var currentPoint: PointF = PointF(0.0f, 0.0f)
    var roi: GFERoi? = null

    fun clearSelection() {
        shapes.forEach { it.selected = false }
        selectedPointIndex = -1
        selectedIndex = -1
    }

    /**
     * Returns null for modes not handled below; the new shape is not added to shapes here.
     */
    fun createAction(point: PointF): Shape? {
        return when (shapeMode) {
            // Rect and oval start with two points: the touch point and a zero point.
            ShapeMode.RECT -> RectShape(color, point).also {
                it.mode = ShapeMode.RECT
                it.points.add(point)
                it.points.add(PointF(0f, 0f))
            }
            ShapeMode.CIRCLE -> OvalShape(color, point).also {
                it.mode = ShapeMode.CIRCLE
                it.points.add(point)
                it.points.add(PointF(0f, 0f))
            }
            ShapeMode.ANGLE -> AngleShape(color, point)
            // Freehand keeps a stroke-only Path begun at the touch point; undo rebuilds this path
            // from saved points.
            ShapeMode.FREE -> FreehandShape(color, point).also {
                it.path = Path().also { path -> path.reset() }
                it.mode = ShapeMode.FREE
                it.getPaint().style = Paint.Style.STROKE
                it.points.add(point)
                it.path!!.moveTo(point.x, point.y)
            }
            ShapeMode.LINE -> LineShape(color, point).also {
                it.mode = ShapeMode.LINE
                it.points.add(point)
                it.getPaint().style = Paint.Style.FILL_AND_STROKE
            }
            ShapeMode.ARROW -> ArrowShape(color, point).also {
                it.mode = ShapeMode.ARROW
                it.points.add(point)
            }
            else -> null
        }
    }

    fun saveState(actionId: Int, color: Int, mode: ManualMode, drawableType: ShapeMode, points: ArrayList<PointF>) {
        val currentPoints = arrayListOf<PointF>()
        // PointF is mutable, so copies keep later drags from changing the saved snapshot.
        points.forEach { currentPoints.add(PointF(it.x, it.y)) }
        actions.push(
            DalnoToAction(
                actionId, mode, currentPoints, color, drawableType
            )
        )
    }

    fun setCurrentPoint(x: Float, y: Float) {
        currentPoint = PointF(x, y)
    }

    /**
     * Empty stack is a no-op. Example: stack [A(id 2, DRAW), B(id 2, EDIT)]; undo pops B and
     * copies A's points into shapes[2]; a second undo pops A and removes shapes[2].
     */
    fun undo() {
        if (actions.isEmpty()) return

        val undoAction = actions.pop()
        val actionId = undoAction.id

        if (undoAction.dalnoToMode == ManualMode.DRAW) {
            shapes.removeAt(actionId)
            return
        }

        // last throws NoSuchElementException if no older entry has this id, so every edit must
        // follow a saved entry for that shape.
        val reverseAction = actions.last { it.id == actionId }

        clearSelection()
        shapes[actionId].points.clear()
        shapes[actionId].points.addAll(reverseAction.points)
        shapes[actionId].selected = true

        if (shapes[actionId] is FreehandShape) {
            val freeFormShape = shapes[actionId] as FreehandShape
            freeFormShape.path!!.reset()
            // Path is rebuilt as moveTo the first point, lineTo each middle point, then lineTo the
            // last; a single point gives a zero-length segment.
            freeFormShape.path!!.moveTo(reverseAction.points[0].x, reverseAction.points[0].y)
            for (i in reverseAction.points.indices) {
                if (i == 0 || i == reverseAction.points.lastIndex) {
                    continue
                }
                freeFormShape.path!!.lineTo(reverseAction.points[i].x, reverseAction.points[i].y)
            }
            freeFormShape.path!!.lineTo(
                reverseAction.points[reverseAction.points.lastIndex].x,
                reverseAction.points[reverseAction.points.lastIndex].y
            )
        }
    }
}
