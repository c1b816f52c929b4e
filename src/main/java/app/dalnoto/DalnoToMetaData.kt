/*
 * Mutable shape record; points defaults to a single origin point.
 */
package app.dalnoto

import android.graphics.PointF

data class DalnoToMetaData(
    var id: Long = 0,
    var type: Int = 0,
    var color: Int = 0,
    var points: List<PointF> = listOf(PointF(0f, 0f))
)
