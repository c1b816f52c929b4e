/*
 * Record of one editor step: shape id, mode, point copy, color, shape type.
 */
package app.dalnoto

import android.graphics.PointF

data class DalnoToAction(
    val id: Int,
    val dalnoToMode: ManualMode,
    val points: ArrayList<PointF>,
    val color: Int,
    val drawableType: ShapeMode
)
