package app.support2

import kotlin.math.roundToInt

/** Rounding to the nearest whole number (half up), as kotlin.math.roundToInt does. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
