/*
 * Chooses chart grid counts and axis ranges from back and down swing lengths in three sizes,
 * growing with longer swings; the largest size applies only when seconds are hidden.
 */
package report.ixrato.chart

data class DalvoVioAxisGrid(
    val xGridCount: Int = 12,
    val yGridCount: Int = 4,
    val backSwingRange: Float = 2.4f,
    val downSwingRange: Float = 2.4f,
) {
    companion object {
        fun forSwingRanges(
            backSwingLength: Float,
            downSwingLength: Float,
            shouldShowSeconds: Boolean
        ): DalvoVioAxisGrid {

            //初期値
            var xGridCount = 12
            var yGridCount = 4
            var backSwingRange = 2.4f
            // In every size, the x count is three times the y count and the down range is a third
            // of the back range.
            var downSwingRange = 0.8f

            when {
                // Bounds are inclusive, and either length alone picks the medium size.
                backSwingLength in 2F..3.2F
                        || downSwingLength in 0.6F..1F -> {
                    yGridCount = 6
                    backSwingRange = 3.6f
                    downSwingRange = 1.2f
                    xGridCount = 18
                }
            }
            when {
                // Overrides the check above: back 3.5, down 0.7 matches both, ending at 18/6 grids
                // when seconds show, else 24/8.
                backSwingLength > 3.2F || downSwingLength > 1 -> {
                    if (shouldShowSeconds) {
                        xGridCount = 18
                        yGridCount = 6
                        backSwingRange = 3.6f
                        downSwingRange = 1.2f
                    } else {
                        xGridCount = 24
                        yGridCount = 8
                        backSwingRange = 4.8f
                        downSwingRange = 1.6f
                    }
                }
            }
            return DalvoVioAxisGrid(
                xGridCount = xGridCount,
                yGridCount = yGridCount,
                backSwingRange = backSwingRange,
                downSwingRange = downSwingRange,
            )
        }
    }
}
