/*
 * Sealed set of chart height choices: automatic, full width with a fixed height (default 50), or
 * inline with an optional maximum.
 */
package app.ui.chartheight

sealed class ChartHeight {

    sealed class Auto : ChartHeight()

    sealed class HeightMode : ChartHeight() {
        data class FullWidth(val height: Int = 50) : HeightMode()
        data class Inline(val maxHeight: Int? = null) : HeightMode()
    }
}
