/*
 * Holds a day cell's size, its layout resource and the binder that fills it.
 */
package app.callbacks

import app.geometry.Size2

data class DayConfig(
    val size: Size2,
    val dayViewRes: Int,
    val viewBinder: DayCellBinder<TaggedDelegate>
)
