/*
 * Turns touch events into shapes kept in the shared DalnoToEditor, and redraws that list on every
 * event it consumes. Touches are taken only while both the shown flag and the manual-draw flag are
 * set. ACTION_DOWN records the start point and, in EDIT mode, picks a shape. ACTION_MOVE creates
 * the shape on its first move, or drags the picked one. ACTION_UP stores a snapshot and calls the
 * listener. Set drawableItems before calling rebuildDrawings, which reads the shape mode and
 * colour from the editor to create each shape.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.dalnoto.DalnoToEditor
import app.dalnoto.DalnoToListener
import app.dalnoto.DalnoToMetaData
import app.dalnoto.ManualMode
import app.dalnoto.ShapeMode
import app.shape.FreehandShape
import app.swing.RoiMetadata

/**
 * The manual drawing layer over the guide line screen's frame. In DRAW mode a drag draws a new
 * shape of the chosen [ShapeMode] and colour; in EDIT mode it moves the shape under the finger.
 * The shapes (and the undo snapshots) live in [drawState]; [drawableItems] are the stored
 * drawings it is rebuilt from, and [getMetaDataList] gives them back for saving.
 */
class DalnoToCustomView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val drawState = DalnoToEditor()

    var drawableItems: List<DalnoToMetaData> = emptyList()
    var roiState = RoiMetadata()

    private var listener: DalnoToListener? = null
    /**
     * Both this and isAbleManualDraw must be true, or onTouchEvent returns false and consumes
     * nothing.
     */
    private var isShownDrawing = false
    private var isAbleManualDraw = false

    fun setDalnoToListener(listener: DalnoToListener) {
        this.listener = listener
    }

    fun getIsVisibility(): Boolean = isShownDrawing

    /**
     * This overloads View.setVisibility(Int); calling the Int version directly does not update
     * isShownDrawing, so touch handling would not follow it.
     */
    fun setVisibility(visible: Boolean) {
        isShownDrawing = visible
        visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setIsAbleManualDraw(able: Boolean) {
        isAbleManualDraw = able
        // The listener is told the inverse: enabling manual drawing sends setEditMode(false).
        listener?.setEditMode(!able)
    }

    fun setManualDrawColor(color: Int) {
        drawState.color = color
    }

    fun setDrawType(mode: ShapeMode) {
        drawState.shapeMode = mode
    }

    /** Ends the shape being drawn and drops the selection, so the drawings can be saved. */
    fun complete() {
        // With -1 here, the next DRAW drag starts a new shape instead of extending the last one.
        drawState.activeIndex = -1
        drawState.clearSelection()
    }

    /** The drawn shapes as stored drawings: type is the shape's [ShapeMode] ordinal. */
    fun getMetaDataList(): ArrayList<DalnoToMetaData> =
        drawState.shapes.mapIndexedTo(ArrayList()) { index, shape ->
            DalnoToMetaData(index.toLong(), shape.mode.ordinal, shape.color, shape.points.map { PointF(it.x, it.y) })
        }

    /** Replaces the shapes with the ones [drawableItems] describe. */
    fun rebuildDrawings() {
        // createAction reads the editor's current mode and colour, so each item sets them in turn;
        // the user's choice is saved here and restored after the loop.
        val mode = drawState.shapeMode
        val color = drawState.color
        drawState.shapes.clear()
        drawState.actions.clear()
        for (item in drawableItems) {
            if (item.points.isEmpty()) continue
            // The stored type is a ShapeMode ordinal; an ordinal with no matching entry skips the
            // item.
            drawState.shapeMode = ShapeMode.entries.getOrNull(item.type) ?: continue
            drawState.color = item.color
            // The shape is seeded with the first stored point, and its points are then replaced by
            // the whole stored list.
            val shape = drawState.createAction(PointF(item.points[0].x, item.points[0].y)) ?: continue
            shape.points.clear()
            item.points.forEach { shape.points.add(PointF(it.x, it.y)) }
            // A freehand shape's path is rebuilt from its points: for points A, B, C it becomes
            // moveTo A, lineTo B, lineTo C.
            if (shape is FreehandShape) {
                shape.path.reset()
                shape.path.moveTo(shape.points[0].x, shape.points[0].y)
                shape.points.drop(1).forEach { shape.path.lineTo(it.x, it.y) }
            }
            drawState.shapes.add(shape)
        }
        drawState.shapeMode = mode
        drawState.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shapes are drawn in list order, so later ones paint over earlier ones.
        drawState.shapes.forEach { it.draw(canvas) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isShownDrawing || !isAbleManualDraw) return false
        val point = PointF(event.x, event.y)
        val state = drawState
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                state.startPoint = point
                state.previousPoint = point
                if (state.manualMode == ManualMode.EDIT) {
                    state.clearSelection()
                    // The nearest shape is picked by distanceTo, but it is selected only if closer
                    // than 50: with distances 30 and 80 the first is chosen; if the nearest is 60,
                    // nothing is.
                    val nearest = state.shapes.indices.minByOrNull { state.shapes[it].distanceTo(point) }
                    if (nearest != null && state.shapes[nearest].distanceTo(point) < 50f) {
                        state.selectedIndex = nearest
                        state.shapes[nearest].selected = true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                state.setCurrentPoint(point.x, point.y)
                if (state.manualMode == ManualMode.DRAW) {
                    // The shape is created on the first move rather than on down, so a tap without
                    // movement adds nothing; it starts at the down point.
                    if (state.activeIndex == -1) {
                        // If no shape can be created, the event is consumed without a redraw.
                        val shape = state.createAction(state.startPoint ?: point) ?: return true
                        state.shapes.add(shape)
                        state.activeIndex = state.shapes.lastIndex
                    }
                    state.shapes[state.activeIndex].setEndPoint(point)
                } else if (state.selectedIndex != -1) {
                    val shape = state.shapes[state.selectedIndex]
                    // previousPoint is updated after every move, so each drag applies only the
                    // step since the last event.
                    shape.drag(state.previousPoint, point)
                }
                state.previousPoint = point
            }
            MotionEvent.ACTION_UP -> {
                // DRAW finishes the shape being drawn; EDIT finishes the dragged selection.
                val index = if (state.manualMode == ManualMode.DRAW) state.activeIndex else state.selectedIndex
                if (index != -1) {
                    val shape = state.shapes[index]
                    // a drawn stroke ends where the finger lifted
                    if (state.manualMode == ManualMode.DRAW) shape.setEndPoint(point)
                    state.saveState(index, shape.color, state.manualMode, shape.mode, shape.points)
                    listener?.onChanged()
                }
                // Only the drawing index is reset; the EDIT selection stays until the next down.
                state.activeIndex = -1
            }
        }
        invalidate()
        return true
    }
}
