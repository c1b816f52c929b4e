/*
 * Holds one swing's back and down times, rhythm and selection.
 */
package report.ixrato.chart

data class DalvoVioPoint(
    val number: Int = 0,
    val backSwingSecondTime: Float = 0F,
    val downSwingSecondTime: Float = 0F,
    var rhythm: Float = 0F,
    var isSelected: Boolean = false,
)
